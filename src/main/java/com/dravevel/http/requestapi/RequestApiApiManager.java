/*
 * The constructor makes a loading dialog from the given Context, showLoading shows it, and
 * HttpCallBack.onFinish dismisses it through the public dialog field when a request ends;
 * subclasses implement request.
 */
package com.dravevel.http.requestapi;

import android.app.ProgressDialog;
import android.content.Context;

import com.dravevel.http.HttpCallBack;

/**
 * 请求api的基类，带一个加载框
 */
public abstract class RequestApiApiManager<T> {

    public LoadingDialog dialog;

    public RequestApiApiManager(Context context) {
        dialog = new LoadingDialog(context);
    }

    public void showLoading() {
        dialog.show();
    }

    public abstract void request(String url, Object tag, HttpCallBack<T> callBack);

    /**
     * 加载框；isShowLoading为true时请求会显示它
     */
    public static class LoadingDialog extends ProgressDialog {

        /**
         * Private with no setter, so isShowLoading always returns true.
         */
        private boolean showLoading = true;

        public LoadingDialog(Context context) {
            super(context);
            setMessage("加载中...");
        }

        public boolean isShowLoading() {
            return showLoading;
        }
    }
}
