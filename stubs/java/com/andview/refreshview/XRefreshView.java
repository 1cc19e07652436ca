// A stand-in for XRefreshView (com.andview.refreshview), which no registry serves here.
// A plain layout that keeps the settings put on it.
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Setters only store their values here, while the real XRefreshView uses them to drive
 * pull-to-refresh and load-more.
 */
public class XRefreshView extends LinearLayout {
    public int pinnedTime;
    public boolean pullLoadEnable;
    public boolean moveForHorizontal;
    public boolean autoLoadMore;

    public XRefreshView(Context context) {
        super(context);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPinnedTime(int pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    public void setPullLoadEnable(boolean enable) {
        this.pullLoadEnable = enable;
    }

    public void setMoveForHorizontal(boolean moveForHorizontal) {
        this.moveForHorizontal = moveForHorizontal;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }
}
