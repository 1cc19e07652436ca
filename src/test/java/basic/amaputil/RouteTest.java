/*
 * Robolectric tests of location handling and route screens. One test feeds two location fixes and
 * checks the messages posted to a main-looper handler. The other starts the route screen through
 * RequestHtmlData's navigation call and the navigation screen through HelpMaps.openGuideRoute,
 * then checks the extras and markers each screen ends up with.
 */
package basic.amaputil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.android.daqsoft.androidbasics.R;
import com.android.daqsoft.androidbasics.base.IApplication;
import com.android.daqsoft.androidbasics.http.RequestHtmlData;
import com.android.daqsoft.androidbasics.utils.map.HelpMaps;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteTest {

    @Test
    public void fixesInsideAndOutsideTheArea() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Integer> whats = new ArrayList<>();
        // The handler only records msg.what; messages reach whats only once the main looper is
        // idled.
        ALocation aLocation = new ALocation(activity, "30.66,104.06,500", new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(android.os.Message msg) {
                whats.add(msg.what);
            }
        });
        // At about 111 km per degree of latitude, 0.002 degrees is about 222 m and 0.04 degrees
        // about 4.4 km, so the first fix lies near the point in the area string and the second far
        // from it.
        aLocation.onLocationChanged(fix(30.662, 104.06)); // about 220 m away
        aLocation.onLocationChanged(fix(30.70, 104.06));  // about 4.4 km away
        shadowOf(Looper.getMainLooper()).idle();
        // The looper must be idled first, otherwise the posted messages are still queued and whats
        // is empty; the expected list, 963 then -963, is one message per fix, in order.
        assertEquals("[963, -963]", whats.toString());
    }

    @Test
    public void pagesOpenWithTheEndPointOnTheMap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The JSON gives only the end point; the test expects it passed on as lat,lng in
        // endPoints, with the default title in endAddr.
        new RequestHtmlData().navigationTodestinationWithUserLocationInfo("{\"EndLat\":\"30.66\",\"EndLon\":\"104.06\"}");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(zRouteActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("30.66,104.06", intent.getStringExtra("endPoints"));
        assertEquals("目的地", intent.getStringExtra("endAddr"));
        // With only an end point, the route screen shows endAddr as its title and places just the
        // end marker, so lastMarker stays null.
        zRouteActivity route = Robolectric.buildActivity(zRouteActivity.class, intent).setup().get();
        assertEquals("目的地", ((TextView) route.findViewById(R.id.include_tv_title)).getText().toString());
        assertEquals(30.66, route.endMarker.getPosition().latitude, 1e-9);
        assertNull(route.lastMarker);

        // With lastLat and lastLng put first, the navigation screen is expected to show a
        // lastMarker at 104.07 besides the end marker.
        IApplication.SP.put("lastLat", "30.67");
        IApplication.SP.put("lastLng", "104.07");
        HelpMaps.openGuideRoute(activity, "30.66,104.06");
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(zNaviRouteActivity.class.getName(), intent.getComponent().getClassName());
        zNaviRouteActivity navi = Robolectric.buildActivity(zNaviRouteActivity.class, intent).setup().get();
        assertEquals(104.06, navi.endMarker.getPosition().longitude, 1e-9);
        assertEquals(104.07, navi.lastMarker.getPosition().longitude, 1e-9);
    }

    /**
     * Builds a fix carrying only latitude and longitude.
     */
    private static AMapLocation fix(double lat, double lng) {
        AMapLocation location = new AMapLocation("");
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }
}
