/*
 * Points nativeLibraryDir at the cache folder before IApplication.onCreate runs, so the
 * native-library setup started there finds a directory.
 */
package com.android.daqsoft.androidbasics;

import com.android.daqsoft.androidbasics.base.IApplication;

/**
 * The app under Robolectric, which leaves nativeLibraryDir unset; Fresco's SoLoader needs one.
 */
public class TestApplication extends IApplication {
    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getCacheDir().getPath();
        super.onCreate();
    }
}
