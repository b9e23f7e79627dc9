package com.normera.framework.httpModel;

public interface ReqCallBack<T> {
    /**
     * The reply body, on the main thread.
     */
    void onReqSuccess(T result);

    /**
     * Why the request failed, on the main thread.
     */
    void onReqFailed(String errorMsg);
}
