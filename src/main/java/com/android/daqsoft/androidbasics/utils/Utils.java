/*
 * Static helpers: a null-or-empty-text check, and activity launching with extras.
 */
package com.android.daqsoft.androidbasics.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Utils {

    /**
     * False for null and for an empty text.
     */
    public static boolean isnotNull(Object obj) {
        // Goes by toString, so an empty StringBuilder, for example, also gives false.
        return obj != null && !"".equals(obj.toString());
    }

    public static void goToOtherClass(Activity activity, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Starts target's class.
     */
    public static void startActivity(Activity activity, Activity target, Bundle bundle) {
        // Only the target's class is used; a new instance of it is started, not target itself.
        goToOtherClass(activity, target.getClass(), bundle);
    }
}
