/*
 * Wraps location and map helpers. setlnglat creates the shared ALocation with a Handler. When that
 * Handler receives a successful fix, it caches the latitude, longitude, address, city and city
 * code in IApplication.SP and hands "lat,lng" to the callback. The getLast methods read those
 * cached keys back with fallbacks, and getLatLngbyString parses the same "lat,lng" format.
 */
package com.android.daqsoft.androidbasics.utils.map;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import basic.amaputil.ALocation;
import basic.amaputil.zNaviRouteActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.android.daqsoft.androidbasics.base.IApplication;
import com.android.daqsoft.androidbasics.utils.LogUtils;
import com.android.daqsoft.androidbasics.utils.ToastUtils;
import com.android.daqsoft.androidbasics.utils.Utils;

public class HelpMaps {

    /**
     * Null until setlnglat runs, and replaced on each call, so setondestroylocation only
     * deactivates the most recent instance.
     */
    static ALocation mALocation = null;

    public static void setondestroylocation() {
        if (Utils.isnotNull(mALocation)) {
            mALocation.deActivate();
        }
    }

    public static void setlnglat(String message, final CompleteFuncData fun) {
        // Handler() binds to the calling thread's Looper, so this must be called on a Looper
        // thread such as the main thread.
        mALocation = new ALocation(IApplication.mActivity, "", new Handler() {
            boolean isb = true;
            // Overwritten with the fix's coordinates before the callback receives it.
            String result = "0.0,0.0";

            @Override
            public void handleMessage(Message msg) {
                if (isb) {
                    switch (msg.what) {
                        // A successful fix carries the AMapLocation in msg.obj.
                        case ALocation.IN_AREA://定位成功
                            AMapLocation location = (AMapLocation) msg.obj;
                            LatLng latLng = new LatLng(location.getLatitude(),
                                    location.getLongitude());
                            if (latLng == null) {
                                ToastUtils.showToast("定位失败！");
                                break;
                            }
                            // Values are stored as strings for the getters below. For example,
                            // latitude 30.5 and longitude 104.06 store "30.5" and "104.06", and
                            // the callback gets "30.5,104.06".
                            IApplication.SP.put("lastLat", location.getLatitude() + "");
                            IApplication.SP.put("lastLng", location.getLongitude() + "");
                            IApplication.SP.put("lastLocName", location.getAddress());
                            IApplication.SP.put("lastLocCityName", location.getCity());
                            IApplication.SP.put("lastLocCityCode", location.getCityCode());
                            result = location.getLatitude() + "," + location.getLongitude();
                            // The cache is updated even when no callback was given.
                            if (fun != null) {
                                fun.success(result);
                            }
                            break;
                        // An out-of-area fix is only logged: no callback, and the cache is left as
                        // it was.
                        case ALocation.OUT_AREA://定位没有在指定的范围内！
                            LogUtils.e("定位没有在指定的范围内！");
                            break;
                        default:break;
                    }
                }
                super.handleMessage(msg);
            }
        });
    }

    /**
     * 根据字符串（ " , "）分割成LATLNG 格式
     */
    public static LatLng getLatLngbyString(String str) {
        // Splits on the first comma, so "30.5,104.06" gives LatLng(30.5, 104.06). Input without a
        // comma throws ArrayIndexOutOfBoundsException, and non-numeric parts throw
        // NumberFormatException.
        return new LatLng(Double.parseDouble(str.split(",")[0]),
                Double.parseDouble(str.split(",")[1]));
    }

    /**
     * 获取图标从资源文件
     */
    public static BitmapDescriptor getMarkerPic(int picid) {
        // The picid argument must be a drawable resource id, decoded with the resources of
        // IApplication.mActivity.
        return BitmapDescriptorFactory.fromBitmap(BitmapFactory
                .decodeResource(IApplication.mActivity.getResources(), picid));
    }

    public static String getLastlatlng(){
        String result="0.0,0.0";
        // Both cached values must pass Utils.isnotNull; otherwise the same "0.0,0.0" default as
        // the handler is returned.
        if(Utils.isnotNull(IApplication.SP.getString("lastLat"))
                &&Utils.isnotNull(IApplication.SP.getString("lastLng"))){
            result=IApplication.SP.getString("lastLat")+","+IApplication.SP.getString("lastLng");
        }
        return result;
    }
    public static String getLastPathname(){
        String result="";
        if(Utils.isnotNull(IApplication.SP.getString("lastLocName"))){
            result=IApplication.SP.getString("lastLocName");
        }
        return  result;
    }
    public static void openGuideRoute(Activity ac,String where){
        // 跳转到导航页面
        Bundle bundle = new Bundle();
        // The destination string is passed to the navigation activity under the key "endPoints".
        bundle.putString("endPoints", where);
        Utils.startActivity(ac,new zNaviRouteActivity(),bundle);
    }
    /**
     * Joins the cached name, city and city code with commas, so "Park", "Chengdu" and "028" give
     * "Park,Chengdu,028". A missing name leaves a leading comma, as in ",Chengdu,028".
     */
    public static String getLastPathinfo(){
        String result="";

        if(Utils.isnotNull(IApplication.SP.getString("lastLocName"))){
            result=IApplication.SP.getString("lastLocName");
        }
        if(Utils.isnotNull(IApplication.SP.getString("lastLocCityName"))){
            result+=","+IApplication.SP.getString("lastLocCityName");
        }
        if(Utils.isnotNull(IApplication.SP.getString("lastLocCityCode"))){
            result+=","+IApplication.SP.getString("lastLocCityCode");
        }
        return  result;
    }
    /**
     * Acts on the instance passed in, not the static field, stopping it before starting a new
     * location request.
     */
    public static void getLocationMappath(ALocation mALocation){
        mALocation.deActivate();
        mALocation.initLocation(null);// 开始定位
    }

}
