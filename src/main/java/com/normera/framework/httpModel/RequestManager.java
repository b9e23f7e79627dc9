package com.normera.framework.httpModel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the presenters' requests asynchronously and hands the reply body, or why it failed, to the
 * callback on the main thread.
 * <p>
 * The system property "app.server" (for example http://127.0.0.1:8089), when set, sends every
 * request to that scheme, host and port in place of the ones in its URL.
 */
public class RequestManager {

    public static final String SERVER_PROPERTY = "app.server";

    private static RequestManager instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    /**
     * GET with the entries of params appended to the query of url, which may already end in "?" or
     * carry a query.
     */
    public void requestGetByAsyn(String url, Map<String, ?> params, ReqCallBack<Object> callBack) {
        StringBuilder sb = new StringBuilder(url);
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (sb.indexOf("?") < 0) {
                sb.append('?');
            } else if (sb.charAt(sb.length() - 1) != '?' && sb.charAt(sb.length() - 1) != '&') {
                sb.append('&');
            }
            sb.append(encode(entry.getKey())).append('=').append(encode(String.valueOf(entry.getValue())));
        }
        send(new Request.Builder().url(toServer(sb.toString())).get().build(), callBack);
    }

    /**
     * POST of params as a form body.
     */
    public void requestPostByAsyn(String url, Map<String, ?> params, ReqCallBack<Object> callBack) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            body.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        send(new Request.Builder().url(toServer(url)).post(body.build()).build(), callBack);
    }

    private void send(Request request, final ReqCallBack<Object> callBack) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure("网络请求失败：" + e, callBack);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    final String body = response.body().string();
                    if (!response.isSuccessful()) {
                        deliverFailure("服务器错误：" + response.code() + " " + body, callBack);
                        return;
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onReqSuccess(body);
                        }
                    });
                } catch (IOException e) {
                    deliverFailure("网络请求失败：" + e, callBack);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliverFailure(final String errorMsg, final ReqCallBack<Object> callBack) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onReqFailed(errorMsg);
            }
        });
    }

    /**
     * url with the scheme, host and port of the server setting, or url itself when it is unset.
     */
    static HttpUrl toServer(String url) {
        HttpUrl httpUrl = HttpUrl.get(url);
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return httpUrl;
        }
        HttpUrl target = HttpUrl.get(server);
        return httpUrl.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "utf-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
