/*
 * Robolectric tests of the 我的 page and the login, register, feedback, web page and about screens
 * it opens, all started from a real MainActivity. The mock server's dispatcher records every
 * request and answers each path from the replies map, which each test fills before acting; any
 * other path gets 404. setUp resets the login state in GTConfig, which outlives each test, and
 * opens the 我的 tab. Each screen a click opens is taken from the shadow's next started intent and
 * built with Robolectric so the test can drive it, and sent() reads the form bodies that reached a
 * path.
 */
package com.normera.framework.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.normera.framework.MainActivity;
import com.normera.framework.MineModel.AboutActivity;
import com.normera.framework.MineModel.FeedbackActivity;
import com.normera.framework.MineModel.LoginActivity;
import com.normera.framework.R;
import com.normera.framework.Wait;
import com.normera.framework.app.GTConfig;
import com.normera.framework.app.UrlConfig;
import com.normera.framework.httpModel.RequestManager;
import com.normera.framework.webviewmodel.WebPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * J18–J23: the user page 我的 and the screens it opens, run from MainActivity against a mock
 * backend that answers each path with the reply set for it (other paths, such as the converter
 * page's, get a 404).
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Generic success reply, code 200 with message 成功, which the feedback test expects as the
     * final toast.
     */
    private static final String OK = "{\"code\":200,\"message\":\"成功\",\"data\":null}";

    private final MockWebServer server = new MockWebServer();
    /**
     * A concurrent map and a synchronized list, because the dispatcher runs on the mock server's
     * thread while the test reads on the main thread.
     */
    private final Map<String, String> replies = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = Collections.synchronizedList(new ArrayList<>());
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every request is kept, including those that get 404, so tests can count exactly
                // how many reached a path.
                requests.add(request);
                String body = replies.get(request.getPath());
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        System.setProperty(RequestManager.SERVER_PROPERTY, server.url("/").toString());
        // GTConfig is a single instance shared by all tests, so without this reset a login from an
        // earlier test would show a logged-in page.
        GTConfig.instance().isFromLogin = false;
        GTConfig.instance().setLoginUserName(null);
        GTConfig.instance().setLoginUserId(null);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Each test starts on the user page.
        click(main.get(), R.id.tv_tab_mine);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(RequestManager.SERVER_PROPERTY);
        server.shutdown();
    }

    // J18, and both branches of the header: the resume toggle and the one of a new page.
    @Test
    public void pageShowsLoginOrTheUserName() {
        TextView login = main.get().findViewById(R.id.tv_login);
        TextView name = main.get().findViewById(R.id.tv_UserName);
        assertEquals(View.VISIBLE, login.getVisibility());
        assertEquals("登录", login.getText().toString());
        assertEquals(View.GONE, name.getVisibility());

        // Changing the login state alone does not update the page; pause and resume make it read
        // the state again.
        GTConfig.instance().isFromLogin = true;
        GTConfig.instance().setLoginUserName("alice");
        main.pause().resume();
        assertEquals(View.GONE, login.getVisibility());
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals("alice", name.getText().toString());

        // Clicking the tab again covers the other header branch: a page shown anew, not resumed,
        // must also show the user.
        click(main.get(), R.id.tv_tab_mine);
        name = main.get().findViewById(R.id.tv_UserName);
        assertEquals("alice", name.getText().toString());
        assertEquals(View.GONE, main.get().findViewById(R.id.tv_login).getVisibility());
    }

    // J19: empty fields send nothing; a login puts the user into GTConfig, closes the screen, and
    // the page shows the user once back.
    @Test
    public void loginSendsGetUserInfoAndLogsIn() {
        replies.put("/userCommon/login", "{\"code\":200,\"message\":\"成功\",\"data\":{\"id\":\"7\",\"username\":\"alice\"}}");
        LoginActivity login = open(R.id.tv_login, LoginActivity.class);
        // With both fields empty, the click is refused with a toast and nothing is sent, which the
        // count of one request below confirms.
        click(login, R.id.btn_login);
        assertEquals("请输入邮箱和密码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_login_email, "a@b.c");
        type(login, R.id.et_login_pwd, "pw");
        click(login, R.id.btn_login);
        // The reply is handled on the main looper, so the test waits until the screen finishes
        // after storing the user.
        Wait.until(() -> login.isFinishing());
        assertTrue(GTConfig.instance().isFromLogin);
        assertEquals("alice", GTConfig.instance().getLoginUserName());
        assertEquals("7", GTConfig.instance().getLoginUserId());
        List<String> sent = sent("/userCommon/login");
        assertEquals(1, sent.size());
        // Form values are URL-encoded, so @ becomes %40.
        assertTrue(sent.get(0), sent.get(0).contains("username=a%40b.c"));
        assertTrue(sent.get(0), sent.get(0).contains("platform=android"));
        main.pause().resume();
        assertEquals("alice", ((TextView) main.get().findViewById(R.id.tv_UserName)).getText().toString());
    }

    @Test
    public void refusedLoginShowsTheServersMessage() {
        // An HTTP 200 reply whose body has code 400 is a refusal: its message is shown and the
        // screen stays open.
        replies.put("/userCommon/login", "{\"code\":400,\"message\":\"密码错误\",\"data\":null}");
        LoginActivity login = open(R.id.tv_login, LoginActivity.class);
        type(login, R.id.et_login_email, "a@b.c");
        type(login, R.id.et_login_pwd, "bad");
        click(login, R.id.btn_login);
        Wait.until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(GTConfig.instance().isFromLogin);
        assertFalse(login.isFinishing());
    }

    // J20: from the login screen, the register form gets a code, registers and opens the agreement.
    @Test
    public void registerGetsACodeAndRegisters() {
        replies.put("/userCommon/send/email", "{\"code\":200,\"message\":\"验证码已发送\",\"data\":null}");
        replies.put("/userCommon/register", "{\"code\":200,\"message\":\"注册成功\",\"data\":null}");
        LoginActivity login = open(R.id.tv_login, LoginActivity.class);
        click(login, R.id.tv_to_register);
        // The register form replaces the login form in the same activity, so the login part goes
        // GONE.
        assertEquals(View.GONE, login.findViewById(R.id.ll_login).getVisibility());
        assertEquals("注册", ((TextView) login.findViewById(R.id.tv_title)).getText().toString());

        type(login, R.id.et_email, "a@b.c");
        click(login, R.id.tv_getCode);
        Wait.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sent("/userCommon/send/email").get(0).contains("email=a%40b.c"));

        type(login, R.id.et_pwd, "pw");
        type(login, R.id.et_code, "1234");
        click(login, R.id.rb_consent);
        click(login, R.id.btn_register);
        Wait.until(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        String body = sent("/userCommon/register").get(0);
        assertTrue(body, body.contains("username=a%40b.c") && body.contains("code=1234"));
        // One more looper pass after the success toast lets the screen switch back to the login
        // form.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_login).getVisibility());

        click(login, R.id.tv_to_register);
        // tv_to_register is clicked again to bring the register form back, where tv_register opens
        // the agreement.
        click(login, R.id.tv_register);
        WebPageActivity page = next(login, WebPageActivity.class);
        assertPage(page, "用户协议", UrlConfig.disclaimer_url);
    }

    // Register needs consent and every field: until then nothing is sent.
    @Test
    public void registerWithoutConsentOrAFieldSendsNothing() {
        replies.put("/userCommon/register", "{\"code\":400,\"message\":\"验证码错误\",\"data\":null}");
        LoginActivity login = open(R.id.tv_login, LoginActivity.class);
        click(login, R.id.tv_to_register);
        type(login, R.id.et_email, "a@b.c");
        type(login, R.id.et_pwd, "pw");
        type(login, R.id.et_code, "1234");
        // All fields are filled but consent is unchecked, so the request is refused before
        // anything is sent.
        click(login, R.id.btn_register);
        assertEquals("请先同意用户协议", ShadowToast.getTextOfLatestToast());
        click(login, R.id.rb_consent);
        // Consent is now given but the code is emptied, so the field check refuses it.
        type(login, R.id.et_code, "");
        click(login, R.id.btn_register);
        assertEquals("请输入邮箱、密码和验证码", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_code, "9999");
        click(login, R.id.btn_register);
        Wait.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Only the third attempt reached the server, so exactly one register request is recorded;
        // the refusal keeps the register form open.
        assertEquals(1, sent("/userCommon/register").size());
        assertEquals(View.GONE, login.findViewById(R.id.ll_login).getVisibility());
    }

    // J21: logged out, the tap opens the login screen; logged in, the feedback goes with the user's id.
    @Test
    public void feedbackIsSentUnderTheUsersId() {
        replies.put("/feedback", OK);
        // While logged out, the feedback row opens the login screen instead, and next asserts
        // which activity was started.
        next(main.get(), R.id.rl_feedback, LoginActivity.class);

        GTConfig.instance().isFromLogin = true;
        GTConfig.instance().setLoginUserId("7");
        FeedbackActivity feedback = open(R.id.rl_feedback, FeedbackActivity.class);
        // An empty feedback is refused with a toast and nothing is sent.
        click(feedback, R.id.btn_send);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        type(feedback, R.id.et_feedback, "很好用");
        click(feedback, R.id.btn_send);
        Wait.until(() -> feedback.isFinishing());
        List<String> sent = sent("/feedback");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("uid=7"));
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
    }

    // J22: disclaimer and terms open the page; offline, the disclaimer tap opens nothing.
    @Test
    public void disclaimerAndTermsOpenTheWebPage() {
        assertPage(open(R.id.rl_disclaimer, WebPageActivity.class), "免责声明", UrlConfig.disclaimer_url);
        // Both rows load the same URL constant under different titles.
        assertPage(open(R.id.rl_service, WebPageActivity.class), "服务条款", UrlConfig.disclaimer_url);

        ConnectivityManager manager = (ConnectivityManager) main.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline, and then the disclaimer click
        // starts no activity.
        shadowOf(manager).setActiveNetworkInfo(null);
        click(main.get(), R.id.rl_disclaimer);
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    // J23
    @Test
    public void aboutShowsTheAppsNameAndVersion() {
        AboutActivity about = open(R.id.rl_about, AboutActivity.class);
        assertEquals("汇率记账", ((TextView) about.findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    private <T extends Activity> T open(int id, Class<T> type) {
        return next(main.get(), id, type);
    }

    private <T extends Activity> T next(Activity from, int id, Class<T> type) {
        click(from, id);
        return next(from, type);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes and removes the next intent started from the activity, and fails if its class
        // differs from the expected screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs the screen up to resumed with that intent, so its onCreate sees the extras
        // the page passed.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void assertPage(WebPageActivity page, String title, String url) {
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The shadow WebView records the last URL given to loadUrl, since nothing is actually
        // loaded.
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the looper after a click lets posted work, such as toasts and fragment changes,
        // run before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private List<String> sent(String path) {
        List<String> bodies = new ArrayList<>();
        // Iterating a synchronized list needs its own lock, since the dispatcher may add a request
        // at the same time.
        synchronized (requests) {
            for (RecordedRequest request : requests) {
                if (path.equals(request.getPath())) {
                    // clone reads a copy of the body buffer, so a later call of sent can read the
                    // same request again.
                    bodies.add(request.getBody().clone().readUtf8());
                }
            }
        }
        return bodies;
    }
}
