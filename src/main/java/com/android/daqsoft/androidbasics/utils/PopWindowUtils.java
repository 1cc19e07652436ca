/*
 * Declares an empty utility class with no members to call.
 */
package com.android.daqsoft.androidbasics.utils;

public class PopWindowUtils {
}
