/*
 * A TextView with only the constructor that XML inflation needs, adding no behaviour.
 */
package com.android.daqsoft.androidbasics.view.suppertext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
