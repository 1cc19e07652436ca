/*
 * Intent extra keys for the video pages and the server endpoints built from SERVER.
 */
package com.android.daqsoft.androidbasics.common;

public class Constant {
    public static final String VIDEO_PATH = "video_path";
    public static final String VIDEO_TITLE = "video_title";
    public static final String VIDEO_IMG = "video_img";

    /**
     * The URL fields below are concatenated once at class load, so changing SERVER later does not
     * change them.
     */
    public static String SERVER = "http://127.0.0.1:8360/";
    /**
     * GET ?version=1.0.2
     */
    public static String UPDATE_URL = SERVER + "app/checkUpdate";
    public static String MINE_URL = SERVER + "mine/index.html";
    /**
     * GET ?content=<text>; the body is the plain-text answer to show.
     */
    public static String POLICE_URL = SERVER + "police/report";
    /**
     * GET; the body is a JSON array of ActualBean rows.
     */
    public static String ACTUAL_URL = SERVER + "scenic/actual";
}
