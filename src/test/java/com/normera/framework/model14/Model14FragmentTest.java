/*
 * Drives the converter page through MainActivity against the mock server of Model14TestBase. Each
 * test sets ratesReply or adReply where needed, calls start(), then reads rows() or taps views.
 * Amounts are worked from the base rates: a row converting 100 yuan shows 100 / chaoIn * 100. The
 * picker is built from the intent the page started, and its result is handed back with returnFrom,
 * so openPicker comes before returnFrom in each round trip.
 */
package com.normera.framework.model14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.normera.framework.R;
import com.normera.framework.Wait;
import com.normera.framework.app.GTConfig;
import com.normera.framework.datamodel.DataItemDetail;
import com.normera.framework.model14.util.SwipeMenuLayout;
import com.normera.framework.webviewmodel.WebPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * J2–J4 and J7–J9: the converter page as MainActivity starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class Model14FragmentTest extends Model14TestBase {

    @Test
    public void ratesLoadShowsCnyAndTheFirstTwoConverted() throws Exception {
        start();
        // 100 / 650 * 100 = 15.38, 100 / 780 * 100 = 12.82
        assertEquals(Arrays.asList("人民币 100.0", "美元 15.38", "欧元 12.82"), rows());
        assertEquals("CNY", text(R.id.tv_abbreviations1));
        // The two requests can arrive in either order, so their paths are joined and each is
        // searched for in the joined string.
        RecordedRequest first = server.takeRequest();
        RecordedRequest second = server.takeRequest();
        String paths = first.getPath() + " " + second.getPath();
        assertTrue(paths, paths.contains("/hui/quotation/list?bankId=1168451641511383041"));
        assertTrue(paths, paths.contains("/advert/alert/getByType?type=0"));

        // The same in a locale that writes a decimal comma.
        Locale locale = Locale.getDefault();
        // The default locale is process-wide; the finally block restores it so later tests format
        // as before.
        Locale.setDefault(Locale.GERMANY);
        try {
            // A second start() builds a new MainActivity under the German default, and the amounts
            // still use a point.
            start();
            assertEquals(Arrays.asList("人民币 100.0", "美元 15.38", "欧元 12.82"), rows());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void repliesWithoutThreeUsableRatesShowNoRows() {
        // A reply with a non-200 code shows its message as a toast and leaves the content hidden,
        // which rows() reports as an empty list.
        ratesReply = new MockResponse().setBody("{\"code\":500,\"message\":\"服务繁忙\",\"data\":null}");
        start();
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.emptyList(), rows());

        // Only two rates with chaoIn other than 0.
        ratesReply = new MockResponse().setBody("{\"code\":200,\"message\":\"成功\",\"data\":["
                + rate(1, "美元", "USD", 650) + "," + rate(3, "日元", "JPY", 0) + "," + rate(2, "欧元", "EUR", 780) + "]}");
        // Two usable rates are not enough: the page shows no rows at all rather than a partial
        // list.
        start();
        assertEquals(Collections.emptyList(), rows());

        // A failed request (an HTTP error) still hides the loading dialog: start() waits for that.
        ratesReply = new MockResponse().setResponseCode(500);
        start();
        assertEquals(Collections.emptyList(), rows());
    }

    @Test
    public void adBannerOpensItsRewardPage() {
        // The image URL is built from the mock server's address, so the ad request stays on the
        // machine; the reward URL is only carried into the started intent.
        adReply = new MockResponse().setBody("{\"code\":200,\"message\":\"成功\",\"data\":{\"imageUrl\":\""
                + server.url("/ad.png") + "\",\"rewardUrl\":\"https://ads.example/reward\"}}");
        start();
        View banner = main.findViewById(R.id.iv_top_ad);
        // The banner turns visible only after the ad reply has been handled, so the test polls for
        // it before clicking.
        Wait.until(() -> banner.getVisibility() == View.VISIBLE);
        banner.performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), page.getComponent().getClassName());
        // The web page receives a DataItemDetail under mItem, whose title and URL entries are read
        // with the app's GTConfig keys.
        DataItemDetail item = (DataItemDetail) page.getSerializableExtra("mItem");
        assertEquals("详情", item.getString(GTConfig.CONFIG_TYPE_TITLE_TAG));
        assertEquals("https://ads.example/reward", item.getString(GTConfig.CONFIG_TYPE_TYPE_URL_TAG));
    }

    @Test
    public void adWithoutRewardUrlOpensNothing() {
        // The same reply without rewardUrl: the banner still shows, but a click starts no
        // activity.
        adReply = new MockResponse().setBody("{\"code\":200,\"message\":\"成功\",\"data\":{\"imageUrl\":\""
                + server.url("/ad.png") + "\"}}");
        start();
        View banner = main.findViewById(R.id.iv_top_ad);
        Wait.until(() -> banner.getVisibility() == View.VISIBLE);
        banner.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void typingInAFocusedRowConvertsTheOthers() {
        start();
        EditText cny = main.findViewById(R.id.tv_inputNumber1);
        cny.requestFocus();
        // Focusing the CNY field clears its 100.0, so the appended digits form 200 and not
        // 100.0200.
        assertEquals("", cny.getText().toString());
        cny.getText().append("2");
        cny.getText().append("00");
        // 100 / 650 * 200 = 30.769..., 100 / 780 * 200 = 25.641..., both cut to two decimals
        assertEquals(Arrays.asList("人民币 200", "美元 30.76", "欧元 25.64"), rows());
        // Moving the cursor to 0 does not hold: it lands after the three characters of 200.
        cny.setSelection(0);
        assertEquals(3, cny.getSelectionStart());
    }

    @Test
    public void typedAmountsAreCutAndConvertedAmountsGrouped() {
        start();
        EditText cny = main.findViewById(R.id.tv_inputNumber1);
        cny.requestFocus();
        // Seven integer digits and two decimals at most, cut, not rounded.
        cny.setText("1234567890.456");
        // 1234567.45 / 6.5 = 189933.4538... and 1234567.45 / 7.8 = 158277.878..., both cut to two
        // decimals and grouped by thousands.
        assertEquals(Arrays.asList("人民币 1234567.45", "美元 189,933.45", "欧元 158,277.87"), rows());
        cny.setText(".5");
        // 0.5 / 6.5 = 0.0769... and 0.5 / 7.8 = 0.0641..., cut to 0.07 and 0.06.
        assertEquals(Arrays.asList("人民币 0.5", "美元 0.07", "欧元 0.06"), rows());
        // A leading zero not followed by a point, or an emptied field, count as 0.
        cny.setText("05.5");
        assertEquals(Arrays.asList("人民币 0", "美元 0", "欧元 0"), rows());
        cny.setText("7");
        cny.setText("");
        assertEquals(Arrays.asList("人民币 0", "美元 0", "欧元 0"), rows());
    }

    @Test
    public void replaceSwapsTheChosenCurrencyIntoTheRow() {
        start();
        SwipeMenuLayout row2 = main.findViewById(R.id.rl_item2);
        // Row 2 must be slid open first so its replace button can be tapped.
        swipe(row2);
        assertEquals(3 * 64, row2.getScrollX());
        SearchsCurrencyActivity picker = openPicker(R.id.btnReplace2);
        // The picker is opened in replace mode, with row 2 passed as label 1.
        assertEquals("replace", pickerRequest().getStringExtra("msgData"));
        assertEquals("1", pickerRequest().getStringExtra("replaceLabel"));
        tap(pickerList(picker), "港币");
        assertTrue(picker.isFinishing());
        returnFrom(picker);
        // 港币 gives 100 / 83 * 100 = 120.48..., shown as 120.48 in the second row where 美元 was.
        assertEquals(Arrays.asList("人民币 100.0", "港币 120.48", "欧元 12.82"), rows());
        // The replaced currency is offered again, the new one no more.
        main.findViewById(R.id.rl_add).performClick();
        Intent add = shadowOf(main).getNextStartedActivityForResult().intent;
        String pool = add.getStringExtra("mItem");
        assertTrue(pool, pool.contains("美元") && !pool.contains("港币"));

        // Handed the current choice as well, replace mode still returns the currency tapped.
        main.findViewById(R.id.btnReplace3).performClick();
        // The select extra of the add request is copied in, so this picker gets the current choice
        // as well as replace mode.
        Intent replace = shadowOf(main).getNextStartedActivityForResult().intent.putExtra("select", add.getStringExtra("select"));
        picker = Robolectric.buildActivity(SearchsCurrencyActivity.class, replace).setup().get();
        tap(pickerList(picker), "英镑");
        assertTrue(shadowOf(picker).getResultIntent().getStringExtra("backReplaceData").contains("英镑"));
    }

    @Test
    public void replaceModeBackWithoutATapKeepsTheRow() {
        start();
        SearchsCurrencyActivity picker = openPicker(R.id.btnReplace3);
        picker.findViewById(R.id.rl_back).performClick();
        // Leaving without a tap sets no backReplaceData, so every row keeps its currency.
        assertNull(shadowOf(picker).getResultIntent().getStringExtra("backReplaceData"));
        returnFrom(picker);
        assertEquals(Arrays.asList("人民币 100.0", "美元 15.38", "欧元 12.82"), rows());
    }

    @Test
    public void deletingRow3RedrawsTheRowsBelow() {
        start();
        SearchsCurrencyActivity picker = openPicker(R.id.rl_add);
        // In add mode a tap only chooses; the back button returns the choice, which adds 港币 as a
        // fourth row.
        tap(pickerList(picker), "港币");
        picker.findViewById(R.id.rl_back).performClick();
        returnFrom(picker);
        swipe(main.findViewById(R.id.rl_item3));
        main.findViewById(R.id.btnDelete3).performClick();
        // Deleting 欧元 in row 3 moves 港币 up from row 4 into it.
        assertEquals(Arrays.asList("人民币 100.0", "美元 15.38", "港币 120.48"), rows());
    }

    @Test
    public void topMovesTheRowFirstAndClosesItsMenu() {
        start();
        SwipeMenuLayout row3 = main.findViewById(R.id.rl_item3);
        swipe(row3);
        main.findViewById(R.id.btnTop3).performClick();
        // 欧元 takes the first slot and the others shift down in order, each still showing its value
        // for 100 yuan.
        assertEquals(Arrays.asList("欧元 12.82", "美元 15.38", "人民币 100.0"), rows());
        // No frames are drawn here: let the close run its course, then take the scroller's step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll applies the scroller's current position, which the idle time has carried
        // to the end of the close.
        row3.computeScroll();
        assertEquals(0, row3.getScrollX());

        // Adding or replacing then converts every row, the top one too, from 100 yuan.
        SearchsCurrencyActivity picker = openPicker(R.id.rl_add);
        tap(pickerList(picker), "港币");
        picker.findViewById(R.id.rl_back).performClick();
        returnFrom(picker);
        assertEquals(Arrays.asList("欧元 12.82", "美元 15.38", "人民币 100.0", "港币 120.48"), rows());
        picker = openPicker(R.id.btnReplace4);
        tap(pickerList(picker), "英镑");
        returnFrom(picker);
        // 英镑 gives 100 / 900 * 100 = 11.11 and replaces 港币 in row 4; the other rows keep their
        // values.
        assertEquals(Arrays.asList("欧元 12.82", "美元 15.38", "人民币 100.0", "英镑 11.11"), rows());
    }
}
