/*
 * Robolectric test that starts MainActivity against a MockWebServer answering every request with
 * 404. It then clicks the three tabs in turn and, after each click, checks which fragment fills
 * the container, the title, which tab is selected and that the back button is hidden. The server
 * address is a system property named by RequestManager.SERVER_PROPERTY, so it is set before the
 * activity is built and cleared in tearDown to keep it out of other tests.
 */
package com.normera.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.normera.framework.fragment.MineFragment;
import com.normera.framework.httpModel.RequestManager;
import com.normera.framework.model14.Model14Fragment;
import com.normera.framework.model22.Model22Fragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * J1: MainActivity opens on the converter, and each tab shows its page in R.id.frag_main with its
 * title, its tab highlighted and the back button hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        System.clearProperty(RequestManager.SERVER_PROPERTY);
        server.shutdown();
    }

    @Test
    public void tabsSwapThePagesOfTheContainer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // A 404 for every path keeps the pages from getting data while their tab behaviour
                // is checked.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        System.setProperty(RequestManager.SERVER_PROPERTY, server.url("/").toString());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertPage(activity, Model14Fragment.class, "汇率换算", R.id.tv_tab_model14);
        click(activity, R.id.tv_tab_model22);
        assertPage(activity, Model22Fragment.class, "记账本", R.id.tv_tab_model22);
        click(activity, R.id.tv_tab_mine);
        assertPage(activity, MineFragment.class, "我的", R.id.tv_tab_mine);
        // Returning to the first tab checks that a page already shown once comes back with its
        // title and tab state.
        click(activity, R.id.tv_tab_model14);
        assertPage(activity, Model14Fragment.class, "汇率换算", R.id.tv_tab_model14);
    }

    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Running the main looper lets the fragment transaction started by the click complete
        // before the assertions read the container.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertPage(MainActivity activity, Class<? extends Fragment> page, String title, int tab) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.frag_main);
        // The shown fragment is the failure message, so a failure names what was actually there.
        assertTrue(String.valueOf(shown), page.isInstance(shown));
        assertEquals(title, ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // Exactly one tab must be selected: for each of the three, isSelected must equal whether
        // it is the expected tab.
        for (int id : new int[]{R.id.tv_tab_model14, R.id.tv_tab_model22, R.id.tv_tab_mine}) {
            assertEquals(id == tab, activity.findViewById(id).isSelected());
        }
        assertEquals(View.GONE, activity.findViewById(R.id.tv_back).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_tab).getVisibility());
        // A hidden fragment can still be found by container id, so this checks that the one found
        // is also the one showing.
        assertFalse(shown.isHidden());
    }
}
