/*
 * Has no setters or constructor, so its fields keep their defaults (0 and null) unless they are
 * filled by reflection.
 */
package com.android.daqsoft.androidbasics.ui.fragment.index.bean;

/**
 * One row of the live-status list, as the server's JSON gives it: its kind and the two texts it shows.
 */
public class ActualBean {
    /**
     * Each constant is matched by exactly one delegate's isForViewType; any other type matches
     * none.
     */
    public static final int TYPE_WEATHER = 0;
    public static final int TYPE_SCENIC = 1;
    public static final int TYPE_CAR = 2;

    private int type;
    private String name;
    private String value;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
