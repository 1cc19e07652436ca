/*
 * Bridge whose methods web-page JavaScript can call; the one here opens in-app route navigation to
 * a point the page sends.
 */
package com.android.daqsoft.androidbasics.http;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import basic.amaputil.zRouteActivity;

import com.alibaba.fastjson.JSONObject;
import com.android.daqsoft.androidbasics.base.IApplication;
import com.android.daqsoft.androidbasics.utils.LogUtils;
import com.android.daqsoft.androidbasics.utils.Utils;

public class RequestHtmlData {
    /*=======================导航==============================================================*/
    @JavascriptInterface
    public void navigationTodestinationWithUserLocationInfo(String jsonS) {
        // For input {"EndLat":"1.5","EndLon":"2.5"} the bundle gets endPoints "1.5,2.5" and
        // endAddr 目的地 (destination), then zRouteActivity is opened from IApplication.mActivity.
        LogUtils.e(jsonS);
        JSONObject json = JSONObject.parseObject(jsonS);
        String endLat = json.getString("EndLat");
        String endLon = json.getString("EndLon");
        Bundle bundle = new Bundle();
        bundle.putString("endPoints", endLat + "," + endLon);
        bundle.putString("endAddr", "目的地");
        Utils.goToOtherClass(IApplication.mActivity, zRouteActivity.class, bundle);
    }
}
