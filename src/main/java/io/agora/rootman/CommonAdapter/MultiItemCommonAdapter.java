/*
 * mDatas is read live on each call, so callers change the list and then call notifyDataSetChanged;
 * the type support object answers every type and layout question.
 */
package io.agora.rootman.CommonAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * BaseAdapter whose rows may use different layouts; MultiItemTypeSupport picks the layout and
 * view type of each item, convert fills the row.
 */
public abstract class MultiItemCommonAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> mDatas;
    protected MultiItemTypeSupport<T> mMultiItemTypeSupport;

    public MultiItemCommonAdapter(Context context, List<T> datas, MultiItemTypeSupport<T> multiItemTypeSupport) {
        mContext = context;
        mDatas = datas;
        mMultiItemTypeSupport = multiItemTypeSupport;
    }

    @Override
    public int getCount() {
        // The list must not be null.
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow items when the list changes.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType returns, with types in 0..count-1, as ListView's
        // recycler requires.
        return mMultiItemTypeSupport.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        return mMultiItemTypeSupport.getItemViewType(position, mDatas.get(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int layoutId = mMultiItemTypeSupport.getLayoutId(position, mDatas.get(position));
        // ListView only offers a convertView from rows of the same view type, so types and layouts
        // should map one to one.
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, layoutId);
        convert(holder, getItem(position));
        return holder.getConvertView();
    }

    public abstract void convert(ViewHolder holder, T item);
}
