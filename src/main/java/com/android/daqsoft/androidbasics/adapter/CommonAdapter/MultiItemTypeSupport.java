/*
 * Contract for lists whose rows use several layouts, chosen per position.
 */
package com.android.daqsoft.androidbasics.adapter.CommonAdapter;

public interface MultiItemTypeSupport<T>
{
    int getLayoutId(int position, T t);

    int getViewTypeCount();

    int getItemViewType(int position, T t);
}
