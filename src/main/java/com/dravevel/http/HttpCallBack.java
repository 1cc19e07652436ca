/*
 * Subclasses get onFinish before onSuccess or onFail; HttpClient posts them in that order.
 */
package com.dravevel.http;

import com.dravevel.http.requestapi.RequestApiApiManager;

/**
 * 请求回调，在主线程回调；请求结束时关闭所属api的加载框
 */
public abstract class HttpCallBack<T> {

    /**
     * Set by the owning api so onFinish can reach its dialog; if it is never set, onFinish does
     * nothing.
     */
    private RequestApiApiManager requestApi;

    public void setRequestApi(RequestApiApiManager requestApi) {
        this.requestApi = requestApi;
    }

    public abstract void onSuccess(T result);

    public abstract void onFail(Exception e);

    /**
     * 请求结束（成功或失败之后）
     */
    public void onFinish() {
        if (requestApi != null && requestApi.dialog != null) requestApi.dialog.dismiss();
    }
}
