/*
 * Event object carrying the index of the selected tab.
 */
package com.android.daqsoft.androidbasics.event;

/**
 * tab切换事件
 */

public class TabSelectedEvent {
    public int position = 0;

    public TabSelectedEvent(int position) {
        this.position = position;
    }
}
