/*
 * A TextSwitcher with only the constructor that layout inflation calls; it adds no behaviour.
 */
package com.android.daqsoft.androidbasics.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextSwitcher;

public class RxTextViewVertical extends TextSwitcher {

    public RxTextViewVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
