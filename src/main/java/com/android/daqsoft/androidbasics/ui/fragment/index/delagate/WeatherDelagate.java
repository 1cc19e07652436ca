/*
 * Draws weather rows of the live-status list: rows whose type is TYPE_WEATHER, which is 0 and so
 * is also the type of a bean whose type field was never filled.
 */
package com.android.daqsoft.androidbasics.ui.fragment.index.delagate;

import com.android.daqsoft.androidbasics.R;
import com.android.daqsoft.androidbasics.adapter.recycleadapter.base.ItemViewDelegate;
import com.android.daqsoft.androidbasics.adapter.recycleadapter.base.ViewHolder;
import com.android.daqsoft.androidbasics.ui.fragment.index.bean.ActualBean;

public class WeatherDelagate implements ItemViewDelegate<ActualBean> {
    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_actual_weather;
    }

    @Override
    public boolean isForViewType(ActualBean item, int position) {
        return item.getType() == ActualBean.TYPE_WEATHER;
    }

    @Override
    public void convert(ViewHolder holder, ActualBean bean, int position) {
        // Copies the bean's name and value as they are into the two text views of
        // item_actual_weather.
        holder.setText(R.id.actual_weather_name, bean.getName());
        holder.setText(R.id.actual_weather_value, bean.getValue());
    }
}
