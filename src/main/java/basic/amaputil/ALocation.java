/*
 * Runs continuous AMap location updates and reports each good fix to the caller's Handler as a
 * message, tagged by whether it falls inside a circular area. The constructor starts the client at
 * once, onLocationChanged filters out failed fixes, and inArea does the distance test. deActivate
 * must be called to stop and release the client.
 */
package basic.amaputil;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

/**
 * 高德定位：每次定位结果发给 handler，在范围内为 963（obj 为 AMapLocation），不在为 -963。
 * area 为 "纬度,经度,半径(米)"，空表示不限范围。
 */
public class ALocation implements AMapLocationListener {
    public static final int IN_AREA = 963;
    public static final int OUT_AREA = -963;

    private Activity activity;
    private String area;
    private Handler handler;
    private AMapLocationClient mLocationClient;

    public ALocation(Activity activity, String area, Handler handler) {
        this.activity = activity;
        this.area = area;
        this.handler = handler;
        // Passing this means results come back through onLocationChanged below.
        initLocation(this);
    }

    /**
     * 开始定位，listener 为空时由本类接收结果
     */
    public void initLocation(AMapLocationListener listener) {
        mLocationClient = new AMapLocationClient(activity.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setNeedAddress(true);
        mLocationClient.setLocationOption(option);
        // A caller-supplied listener replaces this class, and then no IN_AREA or OUT_AREA messages
        // are sent.
        mLocationClient.setLocationListener(listener == null ? this : listener);
        mLocationClient.startLocation();
    }

    /**
     * 停止定位
     */
    public void deActivate() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            // Nulling the client makes a second call a no-op.
            mLocationClient = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Fixes with a non-zero error code are dropped without a message, so the handler only sees
        // usable locations.
        if (location == null || location.getErrorCode() != 0) {
            return;
        }
        handler.obtainMessage(inArea(location) ? IN_AREA : OUT_AREA, location).sendToTarget();
    }

    private boolean inArea(AMapLocation location) {
        if (TextUtils.isEmpty(area)) {
            return true;
        }
        String[] s = area.split(",");
        LatLng center = new LatLng(Double.parseDouble(s[0]), Double.parseDouble(s[1]));
        LatLng here = new LatLng(location.getLatitude(), location.getLongitude());
        // Example: area "30.0,104.0,500" gives a 500-metre circle, so a fix 320 m from the centre
        // yields true and IN_AREA is sent.
        return AMapUtils.calculateLineDistance(center, here) <= Double.parseDouble(s[2]);
    }
}
