/*
 * Robolectric tests of HttpPresenter. Each test starts a MockWebServer, points RequestManager at
 * it through a system property, calls one presenter method and runs the main looper until the
 * callback has stored a result in success or failure. The recorded request then shows the method,
 * path and form body that were sent. The two failure tests cover an HTTP error status and a server
 * that is no longer listening.
 */
package com.normera.framework.httpModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.normera.framework.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * J24: each call of HttpPresenter reaches its endpoint through RequestManager, here a mock server
 * that the server setting points at, and its reply or failure reaches the callback.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpPresenterTest {

    private final MockWebServer server = new MockWebServer();
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    private final HttpPresenter presenter = new HttpPresenter();
    private String success;
    private String failure;

    /**
     * Stores the last result in fields that Wait.until polls; the callback runs on the main
     * looper.
     */
    private final ReqCallBack<Object> callBack = new ReqCallBack<Object>() {
        @Override
        public void onReqSuccess(Object result) {
            success = result.toString();
        }

        @Override
        public void onReqFailed(String errorMsg) {
            failure = errorMsg;
        }
    };

    @Before
    public void setUp() throws Exception {
        server.start();
        // Set for each test and cleared in tearDown, so no test reaches a server left over from
        // another.
        System.setProperty(RequestManager.SERVER_PROPERTY, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(RequestManager.SERVER_PROPERTY);
        server.shutdown();
    }

    @Test
    public void getSendsItsQueryToTheServerAndHandsOnTheBody() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200}"));
        // Type 0 must go out as the query string of a GET, as the path assertion below checks.
        presenter.getADUrl(activity, 0, callBack);
        Wait.until(() -> success != null);
        assertEquals("{\"code\":200}", success);
        // takeRequest returns the request the server has already received, so the assertions run
        // after the reply.
        RecordedRequest request = server.takeRequest();
        assertEquals("GET", request.getMethod());
        assertEquals("/advert/alert/getByType?type=0", request.getPath());
    }

    @Test
    public void getKeepsTheQueryOfItsUrl() throws Exception {
        server.enqueue(new MockResponse().setBody("{}"));
        presenter.getExchangerateList(activity, "42", callBack);
        Wait.until(() -> success != null);
        assertEquals("/hui/quotation/list?bankId=42", server.takeRequest().getPath());
    }

    @Test
    public void postSendsAForm() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200}"));
        presenter.getFeedbackInterface(activity, "android", "好 & fine", "7", callBack);
        Wait.until(() -> success != null);
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/feedback", request.getPath());
        String body = request.getBody().readUtf8();
        // The form body is percent-encoded as UTF-8: 好 becomes %E5%A5%BD, a space %20 and & %26,
        // so a literal & in the content cannot split it into another field.
        assertTrue(body, body.contains("content=%E5%A5%BD%20%26%20fine"));
        assertTrue(body, body.contains("uid=7"));
    }

    @Test
    public void anHttpErrorReachesOnReqFailed() {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("down"));
        presenter.getUserInfo(activity, "android", "a@b.c", "pw", callBack);
        Wait.until(() -> failure != null);
        // A 500 status counts as a failure even with a body, and the failure message must carry
        // the code.
        assertTrue(failure, failure.contains("500"));
    }

    @Test
    public void aRefusedConnectionReachesOnReqFailed() throws Exception {
        // Shutting down first makes the connection itself fail, so there is no response at all and
        // success must stay null.
        server.shutdown();
        presenter.getCodeInterface(activity, "android", "a@b.c", "app", callBack);
        Wait.until(() -> failure != null);
        assertEquals(null, success);
    }
}
