/*
 * Contract TagCloudView relies on: it calls getCount, then getPopularity for every position to
 * find the maximum, then getView and onThemeColorChanged for each position in order before adding
 * the view.
 */
package io.agora.rootman.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the views of a TagCloudView and how popular each one is.
 */
public abstract class TagsAdapter {

    /**
     * Read in both loops of setAdapter, so it must not change while the cloud is being built.
     */
    public abstract int getCount();

    public abstract View getView(Context context, int position, ViewGroup parent);

    public abstract Object getItem(int position);

    public abstract int getPopularity(int position);

    /**
     * Gives the view the colour the cloud picked for its popularity.
     */
    public abstract void onThemeColorChanged(View view, int themeColor);
}
