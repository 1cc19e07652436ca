package com.android.daqsoft.androidbasics.utils.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.amap.api.location.AMapLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpMapsTest {

    @Test
    public void fixIsStoredAndReadBack() {
        Robolectric.buildActivity(Activity.class).setup();
        HelpMaps.setlntlat("", null);
        assertEquals("0.0,0.0", HelpMaps.getLastlatlng());
        assertEquals("", HelpMaps.getLastPahtinfo());

        AMapLocation location = new AMapLocation("");
        location.setLatitude(30.66);
        location.setLongitude(104.06);
        location.setAddress("天府广场");
        location.setCity("成都市");
        location.setCityCode("028");
        HelpMaps.mALocation.onLocationChanged(location);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("30.66,104.06", HelpMaps.getLastlatlng());
        assertEquals("天府广场", HelpMaps.getLastPahtname());
        assertEquals("天府广场,成都市,028", HelpMaps.getLastPahtinfo());
        HelpMaps.setondestorylocation();
        HelpMaps.getLocationMappath(HelpMaps.mALocation);
    }
}
