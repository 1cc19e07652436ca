/*
 * Applies a shared setup to an XRefreshView: a 1000 ms pinned time, horizontal moves allowed, auto
 * load-more on, and pull-to-load as the caller chooses.
 */
package com.android.daqsoft.androidbasics.utils;

import com.andview.refreshview.XRefreshView;

public class XrefreshUtils {
    public void setInitFresh(XRefreshView xRefreshView,boolean isLoadMore){
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setPullLoadEnable(isLoadMore);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setAutoLoadMore(true);
    }
}
