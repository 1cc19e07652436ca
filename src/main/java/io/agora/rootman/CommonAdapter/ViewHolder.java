/*
 * Inflates a list row once per layout and caches the views looked up in it, so adapters can fill a
 * row through chained setters. get decides between reusing the holder kept as convertView's tag
 * and inflating a new row. The constructor sets that tag, which is what lets the next get find the
 * holder. getView fills the SparseArray on the first lookup of each id, and every setter goes
 * through it, so an id is searched in the row only once.
 */
package io.agora.rootman.CommonAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.Html;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Holds one inflated row and the views found in it; the row keeps it as its tag for reuse.
 */
public class ViewHolder {

    /**
     * Maps a view id to the view found under it; an id missing from the row is stored as null and
     * searched again on the next call.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private final Context mContext;
    private final int mLayoutId;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
        // attachToRoot is false because the adapter's parent adds the row itself; parent is still
        // passed so the row's root layout params are read against it.
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    /**
     * Reuses convertView's holder when it was made from the same layout.
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        // convertView must carry a holder as its tag, as every row built here does; a row inflated
        // from another layout id is not reused, so cached ids never point into the wrong layout.
        if (convertView != null && ((ViewHolder) convertView.getTag()).mLayoutId == layoutId) {
            return (ViewHolder) convertView.getTag();
        }
        return new ViewHolder(context, parent, layoutId);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so a wrong target type fails with ClassCastException where the
        // caller assigns it, for example TextView tv = getView(id) on an ImageView id.
        return (V) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public int getLayoutId() {
        return mLayoutId;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setHtmlText(int viewId, String html) {
        TextView tv = getView(viewId);
        tv.setText(Html.fromHtml(html));
        return this;
    }

    public ViewHolder setCircleImage(int viewId, String url) {
        final ImageView view = getView(viewId);
        // setResource is overridden so the loaded, centre-cropped bitmap is wrapped in a circular
        // drawable instead of being set as is.
        Glide.with(mContext).load(url).asBitmap().centerCrop().into(new BitmapImageViewTarget(view) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circle = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                circle.setCircular(true);
                view.setImageDrawable(circle);
            }
        });
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its space.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
