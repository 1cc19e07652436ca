/*
 * Logs at error level under one fixed tag, for filtering.
 */
package com.android.daqsoft.androidbasics.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "androidbasics";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
