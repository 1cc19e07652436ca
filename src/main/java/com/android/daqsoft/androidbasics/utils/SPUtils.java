/*
 * Reads and writes strings in the private preferences file named config; every instance opens the
 * same file.
 */
package com.android.daqsoft.androidbasics.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    private SharedPreferences sp;

    public SPUtils(Context context) {
        sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // apply saves in the background, but reads see the new value at once.
        sp.edit().putString(key, value).apply();
    }

    /**
     * "" when the key is absent.
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }
}
