/*
 * Builds each of the two currency adapters over hand-made SearchBean rows and attaches it to a
 * RecyclerView that becomes a bare Robolectric activity's content, then reads back the laid-out
 * row views. The fragment adapter is checked for the name, code and amount it binds. The sliding
 * adapter is checked for its title and name text, and for the click and delete callbacks it
 * reports through onSlidingViewClickListener into the shared reported list. It is also checked for
 * a swipe that opens its menu and swallows the next tap.
 */
package com.normera.framework.model14;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.normera.framework.R;
import com.normera.framework.model14.adapter.Model14FragmentAdapter;
import com.normera.framework.model14.adapter.Model14_RecyclerViewAdapter;
import com.normera.framework.model14.datamodel.BankData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * J10: the two adapters the app does not use, each showing currencies in a RecyclerView.
 */
@RunWith(RobolectricTestRunner.class)
public class Model14AdaptersTest {
    /**
     * One set-up activity per test instance; show() replaces its content view, so each call leaves
     * only the newest list on screen.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Collects the listener's callbacks in call order, so one assertion checks both what was
     * reported and in which order.
     */
    private final List<String> reported = new ArrayList<>();

    /**
     * Sets only the three fields the adapters bind; every other SearchBean field keeps its
     * default.
     */
    private static BankData.SearchBean bean(String name, String code, double price) {
        BankData.SearchBean bean = new BankData.SearchBean();
        bean.currencyName = name;
        bean.currencyCode = code;
        bean.price = price;
        return bean;
    }

    /**
     * Setting the list as content view gives it a window; listRows then measures and lays it out,
     * so the adapter has bound its visible rows before they are returned.
     */
    private List<View> show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        return Model14TestBase.listRows(list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void fragmentAdapterShowsCurrenciesWithTheirAmounts() {
        List<View> rows = show(new Model14FragmentAdapter(activity,
                Arrays.asList(bean("美元", "USD", 15.38), bean("欧元", "EUR", 12.82))));
        assertEquals(2, rows.size());
        assertEquals("美元 USD 15.38", text(rows.get(0), R.id.tv_currencyName) + " "
                + text(rows.get(0), R.id.tv_abbreviations) + " " + text(rows.get(0), R.id.tv_inputNumber));
        assertEquals("12.82", text(rows.get(1), R.id.tv_inputNumber));
    }

    @Test
    public void recyclerViewAdapterReportsItemClickAndDelete() {
        Model14_RecyclerViewAdapter adapter = new Model14_RecyclerViewAdapter(activity,
                Arrays.asList(bean("美元", "USD", 0), bean("欧元", "EUR", 0)));
        adapter.setOnSlidListener(new Model14_RecyclerViewAdapter.onSlidingViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                reported.add("click " + position);
            }

            @Override
            public void onDeleteBtnClick(View view, int position) {
                reported.add("delete " + position);
            }
        });
        List<View> rows = show(adapter);
        // This adapter puts the code in the title view and the name beside it, so row 1 reads EUR,
        // then 欧元.
        assertEquals("EUR 欧元", text(rows.get(1), R.id.title) + " " + text(rows.get(1), R.id.currencyName));
        // The content fills the row, the menu lies beyond it.
        assertEquals(((ViewGroup) rows.get(1)).getWidth(), rows.get(1).findViewById(R.id.layout_left).getWidth());
        // Each click reports its adapter position: the content of row 1, then the delete button of
        // row 0, give click 1 then delete 0.
        rows.get(1).findViewById(R.id.layout_left).performClick();
        rows.get(0).findViewById(R.id.delete).performClick();
        assertEquals(Arrays.asList("click 1", "delete 0"), reported);
        // A swipe opens the menu; the next tap on the row only closes it.
        Model14TestBase.swipe(rows.get(0));
        // The swipe leaves row 0 scrolled 192 pixels to the left.
        assertEquals(3 * 64, rows.get(0).getScrollX());
        rows.get(0).findViewById(R.id.layout_left).performClick();
        // Still two entries: the tap that closes the menu reports no click.
        assertEquals(2, reported.size());
    }
}
