/*
 * Shows short toasts via IApplication.instance, so callers need no Context of their own.
 */
package com.android.daqsoft.androidbasics.utils;

import android.widget.Toast;

import com.android.daqsoft.androidbasics.base.IApplication;

public class ToastUtils {

    public static void showToast(String msg) {
        Toast.makeText(IApplication.instance, msg, Toast.LENGTH_SHORT).show();
    }
}
