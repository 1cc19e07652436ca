/*
 * A LinearLayout with only the constructor that XML inflation needs, adding no behaviour.
 */
package com.android.daqsoft.androidbasics.view.sortbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SoreButton extends LinearLayout {

    public SoreButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
