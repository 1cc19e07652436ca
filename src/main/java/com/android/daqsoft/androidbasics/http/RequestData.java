/*
 * Thin wrapper over xUtils HTTP that turns its callbacks into the smaller OnDataCallBack
 * interface.
 */
package com.android.daqsoft.androidbasics.http;

import com.android.daqsoft.androidbasics.common.Constant;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class RequestData {

    /**
     * For one request, either onSuccess or onFail is called, and then onFinish.
     */
    public interface OnDataCallBack {
        void onSuccess(String result);

        void onFail();

        void onFinish();
    }

    /**
     * Asks the update address whether a newer version than version exists.
     */
    public static void checkUpdate(String version, final OnDataCallBack callBack) {
        RequestParams params = new RequestParams(Constant.UPDATE_URL);
        params.addQueryStringParameter("version", version);
        // The result string is passed on unparsed, and interpreting it is left to the caller.
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                callBack.onSuccess(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onFail();
            }

            // Cancellation is not reported, so the caller only gets onFinish.
            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                callBack.onFinish();
            }
        });
    }
}
