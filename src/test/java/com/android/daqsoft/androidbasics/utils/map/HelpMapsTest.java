/*
 * Starting the main activity both runs the update check, which is seen through the update dialog,
 * and starts location tracking through HelpMaps. HelpMaps' static last-location values begin as a
 * zero coordinate and an empty address. Feeding a location to its static listener and idling the
 * looper updates those values. After the activity is destroyed, setlnglat registers a callback,
 * and the listener still delivers the next fix to it as a latitude,longitude string.
 */
package com.android.daqsoft.androidbasics.utils.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.android.daqsoft.androidbasics.R;
import com.android.daqsoft.androidbasics.StubServer;
import com.android.daqsoft.androidbasics.common.Constant;
import com.android.daqsoft.androidbasics.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HelpMapsTest {

    @Test
    public void mainActivityStartChecksForUpdateAndKeepsTheFix() throws Exception {
        Constant.UPDATE_URL = StubServer.start() + "app/checkUpdate";
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        StubServer.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("系统更新", ((TextView) update.findViewById(R.id.z_system_dialog_tv_dialog_title)).getText().toString());
        assertEquals("0.0,0.0", HelpMaps.getLastlatlng());
        assertEquals("", HelpMaps.getLastPathinfo());

        // Built by hand with a blank provider; the path info joins address, city and city code
        // with commas, as the assertions below spell out.
        AMapLocation location = new AMapLocation("");
        location.setLatitude(30.66);
        location.setLongitude(104.06);
        location.setAddress("天府广场");
        location.setCity("成都市");
        location.setCityCode("028");
        HelpMaps.mALocation.onLocationChanged(location);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("30.66,104.06", HelpMaps.getLastlatlng());
        assertEquals("天府广场", HelpMaps.getLastPathname());
        assertEquals("天府广场,成都市,028", HelpMaps.getLastPathinfo());
        main.destroy();

        // A one-element array so the lambda can hand the result back out.
        final String[] fix = new String[1];
        HelpMaps.setlnglat("", data -> fix[0] = data);
        HelpMaps.mALocation.onLocationChanged(location);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("30.66,104.06", fix[0]);
        // No result is checked here; the call only has to complete without throwing.
        HelpMaps.getLocationMappath(HelpMaps.mALocation);
    }
}
