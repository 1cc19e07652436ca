/*
 * Process-wide setup and activity tracking. onCreate initialises shared preferences and the image
 * and HTTP libraries, then registers lifecycle callbacks that keep a list of live activities and
 * the current foreground one in static fields. exit walks that list to finish them all.
 */
package com.android.daqsoft.androidbasics.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.android.daqsoft.androidbasics.utils.SPUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class IApplication extends Application {
    /**
     * The activity in front.
     */
    public static Activity mActivity;
    public static SPUtils SP;
    public static IApplication instance;
    private static List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // These static fields are filled here once per process, and code reading them before
        // onCreate sees null.
        instance = this;
        SP = new SPUtils(this);
        x.Ext.init(this);
        // The isInited and hasBeenInitialized guards skip any library that was already set up.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        }
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(this);
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
                // Both created and resumed update mActivity, so it follows whichever activity last
                // came forward.
                mActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                mActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Only destroyed activities are removed, so stopped ones stay in the list.
                activities.remove(activity);
            }
        });
    }

    /**
     * Finishes every open activity.
     */
    public static void exit() {
        // Iterates a copy, so the list can change while finishing without disturbing the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
