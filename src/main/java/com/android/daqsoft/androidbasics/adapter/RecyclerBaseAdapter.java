/*
 * Base RecyclerView adapter that owns a list of items and leaves creating and binding rows to
 * subclasses. Each mutator changes the list first and then notifies the RecyclerView so it
 * redraws, and getItemCount always reads the current list size.
 */
package com.android.daqsoft.androidbasics.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecycleView adapter基类
 */
public abstract class RecyclerBaseAdapter<E,T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    protected Context context;
    protected List<E> list;
    protected LayoutInflater inflater;

    public RecyclerBaseAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        list = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The given list replaces the adapter's own, and later add and delete calls act on it
     * directly, so it must be non-null and mutable.
     */
    public void setData(List<E> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    public void add(E data){
        list.add(data);
        notifyDataSetChanged();
    }

    /**
     * Only this insert sends a single-item notice; pos must lie in 0..size or List.add throws.
     */
    public void add(E data, int pos) {
        list.add(pos, data);
        notifyItemInserted(pos);
    }

    public void addAll(List<E> data){
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void delete(int pos){
        list.remove(pos);
        notifyDataSetChanged();
    }

    public List<E> getList() {
        return list;
    }

    @Override
    public abstract void onBindViewHolder(T holder, int position);

    @Override
    public abstract T onCreateViewHolder(ViewGroup parent, int viewType);
}
