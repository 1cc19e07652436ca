/*
 * Data-binding variable ids, with _all as 0 and configBean as 1.
 */
package com.android.daqsoft.androidbasics;

public class BR {
    public static final int _all = 0;

    public static final int configBean = 1;
}
