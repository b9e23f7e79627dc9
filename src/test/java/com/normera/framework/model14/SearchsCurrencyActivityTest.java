/*
 * Exercises the currency picker that the page opens from its add row, using the base class's mock
 * rates. Tests read the IndexableLayout's list with names(), tap rows by name and drive the
 * SearchView and its SearchFragment. They finish by handing the result back to the page with
 * returnFrom, or by parsing the result intent's JSON extras with Gson. Choices made in the main
 * list and in the search results count together, with 人民币 kept on a tap and five as the limit.
 */
package com.normera.framework.model14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.framework.R;
import com.normera.framework.model14.datamodel.BankData;
import com.normera.framework.model14.fragment.SearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * J5 and J6: the currency picker opened from the page's add row.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchsCurrencyActivityTest extends Model14TestBase {

    @Test
    public void addOpensTheIndexedPickerAndShowsTheNewRows() {
        start();
        SearchsCurrencyActivity picker = openPicker(R.id.rl_add);
        ViewGroup list = pickerList(picker);
        // The current choice under 常用, then 澳大利亚元 (A), 港币 (G), 英镑 (Y).
        assertEquals(Arrays.asList("常用", "人民币", "美元", "欧元", "澳大利亚元", "港币", "英镑"), names(list));
        // The index bar holds ☆ A G Y, centred; touching the third shows G in the centre overlay.
        ViewGroup layout = picker.findViewById(R.id.indexableLayout);
        View bar = layout.getChildAt(1);
        TextView overlay = (TextView) layout.getChildAt(2);
        // y is measured from the bar's top, and with the four letters centred, a point just below
        // the middle lands on the third of them.
        float y = bar.getHeight() / 2f + 8;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        assertEquals("G", overlay.getText().toString());
        assertEquals(View.VISIBLE, overlay.getVisibility());
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 5, y, 0));
        // Lifting the finger hides the overlay again.
        assertEquals(View.GONE, overlay.getVisibility());

        tap(list, "港币");
        picker.findViewById(R.id.rl_back).performClick();
        returnFrom(picker);
        // 港币 joins as a fourth row at 120.48, while the first three keep their values.
        assertEquals(Arrays.asList("人民币 100.0", "美元 15.38", "欧元 12.82", "港币 120.48"), rows());
    }

    @Test
    public void pickerKeepsFiveAtMostAndCny() {
        start();
        SearchsCurrencyActivity picker = openPicker(R.id.rl_add);
        ViewGroup list = pickerList(picker);
        // 人民币 is already chosen and stays so; 澳大利亚元 and 港币 bring the choice to five, so 英镑 is
        // refused with a toast.
        tap(list, "人民币");
        tap(list, "澳大利亚元");
        tap(list, "港币");
        tap(list, "英镑");
        assertEquals("最多选择五条", ShadowToast.getTextOfLatestToast());
        // With search results open, the back key closes only them; what is un-chosen after that
        // still comes back as not chosen.
        ((SearchView) picker.findViewById(R.id.searchview)).setQuery("meiyuan", false);
        shadowOf(Looper.getMainLooper()).idle();
        picker.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        picker.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The first back key press and onBackPressed only closed the search results; the picker
        // keeps running.
        assertFalse(picker.isFinishing());
        // Un-chooses 美元 in the main list, after the search has been closed.
        tap(list, "美元");
        picker.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent result = shadowOf(picker).getResultIntent();
        // selectData keeps the chosen order; noSelectData lists the rest, which leaves out 日元
        // because of its zero rate.
        assertEquals(Arrays.asList("人民币", "欧元", "澳大利亚元", "港币"), names(result.getStringExtra("selectData")));
        assertEquals(Arrays.asList("美元", "英镑"), names(result.getStringExtra("noSelectData")));
    }

    @Test
    public void searchShowsMatchesAndATapChooses() {
        start();
        SearchsCurrencyActivity picker = openPicker(R.id.rl_add);
        SearchView searchView = picker.findViewById(R.id.searchview);
        SearchFragment search = (SearchFragment) picker.getSupportFragmentManager().findFragmentById(R.id.search_fragment);
        ViewGroup results = (ViewGroup) search.getView();
        // The search fragment stays hidden until a query is typed.
        assertTrue(search.isHidden());
        // By pinyin, by code and by name.
        searchView.setQuery("yingbang", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(search.isHidden());
        assertEquals(View.VISIBLE, picker.findViewById(R.id.cp_cancel).getVisibility());
        assertEquals(Arrays.asList("英镑"), names(results));
        searchView.setQuery("hkd", false);
        assertEquals(Arrays.asList("港币"), names(results));
        // A substring of the name matches: 元 finds the three names containing it, and 人民币 is not
        // among them.
        searchView.setQuery("元", false);
        assertEquals(Arrays.asList("美元", "欧元", "澳大利亚元"), names(results));
        // Tapping a search result chooses it, as a tap in the main list would.
        tap(results, "澳大利亚元");
        // A chosen currency by its pinyin, where a tap un-chooses it (人民币 stays); not by the bank's.
        searchView.setQuery("meiyuan", false);
        assertEquals(Arrays.asList("美元"), names(results));
        tap(results, "美元");
        searchView.setQuery("renminbi", false);
        assertEquals(Arrays.asList("人民币"), names(results));
        tap(results, "人民币");
        // zhongguo would match only the bank name that every rate shares, and bank names are not
        // searched.
        searchView.setQuery("zhongguo", false);
        assertEquals(Arrays.asList(), names(results));

        // Cancel hides both the results and the cancel button itself.
        picker.findViewById(R.id.cp_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(search.isHidden());
        assertEquals(View.GONE, picker.findViewById(R.id.cp_cancel).getVisibility());
        picker.findViewById(R.id.rl_back).performClick();
        returnFrom(picker);
        // 澳大利亚元 gives 100 / 460 * 100 = 21.739..., shown as 21.74; 美元 is gone after being
        // un-chosen.
        assertEquals(Arrays.asList("人民币 100.0", "欧元 12.82", "澳大利亚元 21.74"), rows());
    }

    /**
     * Parses a result extra, a JSON array of SearchBean, into its currency names in order.
     */
    private static List<String> names(String json) {
        List<BankData.SearchBean> beans = new Gson().fromJson(json, new TypeToken<ArrayList<BankData.SearchBean>>() {
        }.getType());
        List<String> names = new ArrayList<>();
        for (BankData.SearchBean bean : beans) names.add(bean.currencyName);
        return names;
    }
}
