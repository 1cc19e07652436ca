/*
 * Plain ViewPager subclass with only the constructor layout inflation calls; it adds no behavior
 * of its own.
 */
package io.agora.rootman.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the tag pages.
 */
public class BounceBackViewPager extends ViewPager {

    public BounceBackViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
