/*
 * Stateless helper that edits system UI flags bit by bit, so flags set elsewhere survive.
 */
package com.android.daqsoft.androidbasics.utils;

import android.app.Activity;
import android.view.View;

public class BarUtils {

    /**
     * Shows or hides the navigation bar through the decor view's system UI flags.
     */
    public static void setNavBarVisibility(Activity activity, boolean isVisible) {
        View decorView = activity.getWindow().getDecorView();
        // Sticky immersion lets a swipe show the bar briefly without clearing the flag.
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (isVisible) {
            // Clears only these two bits, e.g. 0x1202 & ~0x1002 leaves 0x0200.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flags);
        } else {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
        }
    }
}
