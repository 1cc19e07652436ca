/*
 * Shows a route screen. It reads the destination from the intent extras, marks it on an AMap map,
 * adds a second marker for the last known position when one is stored, and centres the camera on
 * the destination. The MapView's own lifecycle methods must be forwarded from the activity's,
 * which the overrides below do.
 */
package basic.amaputil;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.android.daqsoft.androidbasics.R;
import com.android.daqsoft.androidbasics.base.BaseActivity;
import com.android.daqsoft.androidbasics.utils.map.HelpMaps;

/**
 * 路线页：地图上标出终点 endPoints（"纬度,经度"）和上次定位的位置，标题为 endAddr。
 */
public class zRouteActivity extends BaseActivity {
    private MapView mapView;
    Marker endMarker;
    Marker lastMarker;

    @Override
    public int getContentViewResId() {
        return R.layout.activity_zroute;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The extras endPoints ("lat,lng") and endAddr are expected, and endAddr serves both as
        // the page title and as the destination marker title.
        Bundle extras = getIntent().getExtras();
        String endPoints = extras.getString("endPoints");
        ((TextView) findViewById(R.id.include_tv_title)).setText(extras.getString("endAddr"));
        findViewById(R.id.include_img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mapView = findViewById(R.id.zroute_map);
        // The MapView must receive onCreate with the saved state before getMap is used.
        mapView.onCreate(savedInstanceState);
        AMap aMap = mapView.getMap();
        LatLng end = HelpMaps.getLatLngbyString(endPoints);
        endMarker = aMap.addMarker(new MarkerOptions().position(end).title(extras.getString("endAddr"))
                .icon(HelpMaps.getMarkerPic(R.drawable.zroute_end)));
        String last = HelpMaps.getLastlatlng();
        // "0.0,0.0" marks that no earlier position is stored, so no start marker is drawn.
        if (!"0.0,0.0".equals(last)) {
            lastMarker = aMap.addMarker(new MarkerOptions().position(HelpMaps.getLatLngbyString(last))
                    .title(HelpMaps.getLastPathname())
                    .icon(HelpMaps.getMarkerPic(R.drawable.zroute_start)));
        }
        // Zoom level 14 is centred on the destination, not on the start marker.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(end, 14));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This releases the map's resources. Without it the MapView would outlive the page.
        mapView.onDestroy();
    }
}
