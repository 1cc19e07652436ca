/*
 * Adapts a list to a RecyclerView by asking registered delegates which one draws each row.
 * getItemViewType chooses the delegate, onCreateViewHolder inflates its layout and
 * onBindViewHolder lets it fill the row. Delegates must be added before the list is shown, since
 * their order fixes the view type numbers.
 */
package com.android.daqsoft.androidbasics.adapter.recycleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.android.daqsoft.androidbasics.adapter.recycleadapter.base.ItemViewDelegate;
import com.android.daqsoft.androidbasics.adapter.recycleadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter whose rows are drawn by delegates; a row's view type is the index of the
 * first delegate that takes it.
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    private List<ItemViewDelegate<T>> delegates = new ArrayList<>();

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    /**
     * Order matters, because an earlier delegate wins when two accept the same item. Returns this
     * so registrations can be chained.
     */
    public MultiItemTypeAdapter addItemViewDelegate(ItemViewDelegate<T> delegate) {
        delegates.add(delegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(mDatas.get(position), position)) {
                return i;
            }
        }
        // A row that no delegate accepts fails at layout time instead of showing blank.
        throw new IllegalArgumentException("No ItemViewDelegate for position " + position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, delegates.get(viewType).getItemViewLayoutId());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The holder's view type is the delegate index chosen when it was created, so the same
        // delegate binds it.
        delegates.get(holder.getItemViewType()).convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
