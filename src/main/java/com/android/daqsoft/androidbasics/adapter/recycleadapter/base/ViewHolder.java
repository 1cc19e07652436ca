/*
 * Wraps one inflated row view and offers chained setters for its child views.
 */
package com.android.daqsoft.androidbasics.adapter.recycleadapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Holds one row inflated from a delegate's layout.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private Context mContext;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false so the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, itemView);
    }

    /**
     * Looks the view up on every call and expects viewId to be a TextView in this row. Returns
     * this for chaining.
     */
    public ViewHolder setText(int viewId, String text) {
        TextView tv = itemView.findViewById(viewId);
        tv.setText(text);
        return this;
    }
}
