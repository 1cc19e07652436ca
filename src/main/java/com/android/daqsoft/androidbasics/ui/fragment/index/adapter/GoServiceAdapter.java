/*
 * Sets up a multi-type list adapter for ActualBean items by registering three item view delegates,
 * for weather, the scenic entry and cars, in the constructor. Choosing which delegate draws each
 * item is left to the base adapter and the delegates themselves.
 */
package com.android.daqsoft.androidbasics.ui.fragment.index.adapter;

import android.content.Context;

import com.android.daqsoft.androidbasics.adapter.recycleadapter.MultiItemTypeAdapter;
import com.android.daqsoft.androidbasics.ui.fragment.index.bean.ActualBean;
import com.android.daqsoft.androidbasics.ui.fragment.index.delagate.CarDelagate;
import com.android.daqsoft.androidbasics.ui.fragment.index.delagate.SenicKeDelagate;
import com.android.daqsoft.androidbasics.ui.fragment.index.delagate.WeatherDelagate;

import java.util.List;

public class GoServiceAdapter extends MultiItemTypeAdapter<ActualBean> {
    public GoServiceAdapter(Context context, List<ActualBean> datas) {
        super(context, datas);
        // Delegates are registered right after the base adapter is built, so all three exist
        // before any item is drawn.
        addItemViewDelegate(new WeatherDelagate());
        addItemViewDelegate(new SenicKeDelagate());
        addItemViewDelegate(new CarDelagate());
    }
}
