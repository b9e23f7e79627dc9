/*
 * Shared base for the converter tests. A MockWebServer, started before each test and named through
 * RequestManager.SERVER_PROPERTY, answers the rates and ad paths from the mutable ratesReply and
 * adReply fields, which a test may replace before start(). start() builds MainActivity and waits
 * for the loading dialog to close; rows(), text() and the list helpers read the page, while swipe,
 * openPicker, returnFrom and tap drive it. openPicker keeps the started intent in pickerRequest,
 * which returnFrom needs in order to deliver the picker's result, so the two are called in that
 * order.
 */
package com.normera.framework.model14;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normera.framework.MainActivity;
import com.normera.framework.R;
import com.normera.framework.Wait;
import com.normera.framework.httpModel.RequestManager;
import com.normera.framework.model14.indexablerv.IndexableLayout;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The converter page started from MainActivity, its rates and ad answered by a mock server keyed on
 * the path. Rates: 美元 650, 欧元 780, 日元 0 (unusable), 港币 83, 英镑 900, 澳大利亚元 460.
 */
public abstract class Model14TestBase {
    /**
     * Six rates in one reply with code 200; the JPY entry has chaoIn 0, which the page treats as
     * unusable.
     */
    static final String RATES = "{\"code\":200,\"message\":\"成功\",\"data\":["
            + rate(1, "美元", "USD", 650) + "," + rate(2, "欧元", "EUR", 780) + "," + rate(3, "日元", "JPY", 0) + ","
            + rate(4, "港币", "HKD", 83) + "," + rate(5, "英镑", "GBP", 900) + "," + rate(6, "澳大利亚元", "AUD", 460) + "]}";
    /**
     * The five row slots of the page, with each slot's name view and amount view at the same index
     * in NAME and INPUT.
     */
    static final int[] ITEM = {R.id.rl_item1, R.id.rl_item2, R.id.rl_item3, R.id.rl_item4, R.id.rl_item5};
    static final int[] NAME = {R.id.tv_currencyName1, R.id.tv_currencyName2, R.id.tv_currencyName3, R.id.tv_currencyName4, R.id.tv_currencyName5};
    static final int[] INPUT = {R.id.tv_inputNumber1, R.id.tv_inputNumber2, R.id.tv_inputNumber3, R.id.tv_inputNumber4, R.id.tv_inputNumber5};

    final MockWebServer server = new MockWebServer();
    /**
     * Read by the dispatcher on each request, so a reassignment before start() changes what the
     * next page receives.
     */
    MockResponse ratesReply = new MockResponse().setBody(RATES);
    MockResponse adReply = new MockResponse().setBody("{\"code\":200,\"message\":\"成功\",\"data\":{}}");
    MainActivity main;
    /**
     * Set by openPicker and read by returnFrom and pickerRequest(); null until a picker has been
     * opened.
     */
    private Intent pickerRequest;

    /**
     * Builds one quotation entry as JSON; chaoIn is written as a Java double, so 650 appears as
     * 650.0.
     */
    static String rate(int id, String name, String code, double chaoIn) {
        return "{\"id\":\"" + id + "\",\"currencyName\":\"" + name + "\",\"currencyCode\":\"" + code
                + "\",\"logo\":null,\"chaoIn\":" + chaoIn + ",\"bankId\":\"1168451641511383041\",\"bankName\":\"中国银行\"}";
    }

    @Before
    public void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matched by path prefix, so query strings such as bankId do not matter; any other
                // path, /ad.png included, gets a 404.
                if (request.getPath().startsWith("/hui/quotation/list")) return ratesReply;
                if (request.getPath().startsWith("/advert/alert/getByType")) return adReply;
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Points the app's RequestManager at this server; stopServer clears it again so later
        // tests do not inherit it.
        System.setProperty(RequestManager.SERVER_PROPERTY, server.url("/").toString());
    }

    @After
    public void stopServer() throws Exception {
        System.clearProperty(RequestManager.SERVER_PROPERTY);
        server.shutdown();
    }

    /**
     * Starts the app and waits until the rates reply has been handled (the loading dialog is gone).
     */
    MainActivity start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        return main;
    }

    String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /**
     * The rows shown on the page, each as "name amount".
     */
    List<String> rows() {
        List<String> rows = new ArrayList<>();
        // A hidden content area means no rates were shown, and the list is empty whatever the
        // slots hold.
        if (main.findViewById(R.id.ll_content).getVisibility() != View.VISIBLE) return rows;
        for (int i = 0; i < 5; i++) {
            // Slots are read from 1 to 5, skipping hidden ones, so the list follows the page's
            // top-to-bottom order.
            if (main.findViewById(ITEM[i]).getVisibility() == View.VISIBLE) {
                rows.add(text(NAME[i]) + " " + text(INPUT[i]));
            }
        }
        return rows;
    }

    /**
     * A left swipe across a row.
     */
    public static void swipe(View row) {
        long t = SystemClock.uptimeMillis();
        // Down at x 300, moves to 200 and then -300 with a 1-pixel vertical drift, then up: 600
        // pixels leftward in all, so the gesture reads as horizontal.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 30, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 31, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, -300, 31, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, -300, 31, 0));
    }

    /**
     * Clicks a view of the page that opens the picker, and builds the picker from the started intent.
     */
    SearchsCurrencyActivity openPicker(int id) {
        main.findViewById(id).performClick();
        // Kept for returnFrom, which must name the same request when it hands back the result.
        pickerRequest = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(SearchsCurrencyActivity.class, pickerRequest).setup().get();
    }

    /**
     * Hands the picker's result back to the page.
     */
    void returnFrom(SearchsCurrencyActivity picker) {
        // Delivers whatever the picker set, then idles the main looper so the page's result
        // handling has run before the caller reads it.
        shadowOf(main).receiveResult(pickerRequest, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    Intent pickerRequest() {
        return pickerRequest;
    }

    /**
     * The currency rows of a list (title rows as their shown title), laid out first.
     */
    static List<View> listRows(ViewGroup list) {
        // With no real window, the list is measured and laid out by hand at screen width and 2000
        // pixels tall, so the RecyclerView binds its rows; only those attached children are
        // returned.
        int width = list.getResources().getDisplayMetrics().widthPixels;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, 2000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    static List<String> names(ViewGroup list) {
        List<String> names = new ArrayList<>();
        for (View row : listRows(list)) {
            TextView name = row.findViewById(R.id.tv_name);
            TextView title = row.findViewById(R.id.tv_index);
            // Rows without a currency name are section headers, and their index text counts only
            // while it is visible.
            if (name != null) names.add(name.getText().toString());
            else if (title.getVisibility() == View.VISIBLE) names.add(title.getText().toString());
        }
        return names;
    }

    static ViewGroup pickerList(SearchsCurrencyActivity picker) {
        // Child 0 of the IndexableLayout is the scrolling list; the picker tests read children 1
        // and 2 as the index bar and its overlay.
        return (ViewGroup) ((IndexableLayout) picker.findViewById(R.id.indexableLayout)).getChildAt(0);
    }

    /**
     * Taps the row of a currency in a list.
     */
    static void tap(ViewGroup list, String name) {
        for (View row : listRows(list)) {
            TextView tv = row.findViewById(R.id.tv_name);
            // contentEquals compares against the CharSequence without a toString; the first
            // matching row wins.
            if (tv != null && name.contentEquals(tv.getText())) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails the test when no laid-out row carries the name.
        throw new AssertionError("no row " + name);
    }
}
