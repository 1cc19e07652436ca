/*
 * Fetches one recorded-audio detail by id. request() requires a callback, gives it this API
 * object, shows loading when the dialog is set to, then sends a GET with id, site code and
 * language. Call setId first, since request reads the id field as it stands.
 */
package com.dravevel.http.requestapi.impl;

import android.content.Context;

import com.dravevel.http.HttpCallBack;
import com.dravevel.http.HttpClient;
import com.dravevel.http.HttpRequestParams;
import com.dravevel.http.requestapi.RequestApiApiManager;
import com.dravevel.utils.Config;

/**
 * 录音详情api
 */

public class GuideAudioApi extends RequestApiApiManager<String> {


    public GuideAudioApi(Context context) {
        super(context);
    }

    public String id;

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void request(String url, Object tag, HttpCallBack<String> callBack) {
        if (callBack == null) throw new IllegalArgumentException("callBack必须传入");

        callBack.setRequestApi(this);
        if (dialog != null && dialog.isShowLoading()) showLoading();
        HttpRequestParams params = new HttpRequestParams(url);
        // 1000 * 60 ms gives a 60-second connect timeout.
        params.setConnectTimeout(1000 * 60);
        params.addParams("id", id);
        params.addParams("siteCode", Config.SITECODE);
        params.addParams("lang", Config.LANG);
        HttpClient.get(params, callBack);
    }

}
