/*
 * Places tag views on the flat projection of a sphere. setAdapter builds the children and colours
 * each by its popularity relative to the most popular one. onMeasure lets every child take its
 * natural size, and onLayout puts child i at the i-th point of a spiral over the sphere.
 */
package io.agora.rootman.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the adapter's views spread over a sphere seen from the front, around its centre. The more
 * popular a view, the deeper its colour.
 */
public class TagCloudView extends ViewGroup {

    private static final int LIGHT = Color.rgb(0x90, 0xA4, 0xAE);
    private static final int DEEP = Color.rgb(0xD8, 0x1B, 0x60);

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagsAdapter adapter) {
        removeAllViews();
        // Starting at 1 keeps the division below from being by zero when every popularity is 0 or
        // the adapter is empty; all tags then get the light colour.
        int maxPopularity = 1;
        for (int i = 0; i < adapter.getCount(); i++) {
            maxPopularity = Math.max(maxPopularity, adapter.getPopularity(i));
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(getContext(), i, this);
            float f = adapter.getPopularity(i) / (float) maxPopularity;
            // Each channel moves linearly from LIGHT to DEEP: with f 0.5 the red channel is 0x90 +
            // 0.5 * (0xD8 - 0x90) = 144 + 36 = 180.
            adapter.onThemeColorChanged(view, Color.rgb(
                    (int) (Color.red(LIGHT) + f * (Color.red(DEEP) - Color.red(LIGHT))),
                    (int) (Color.green(LIGHT) + f * (Color.green(DEEP) - Color.green(LIGHT))),
                    (int) (Color.blue(LIGHT) + f * (Color.blue(DEEP) - Color.blue(LIGHT)))));
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // UNSPECIFIED lets every tag report its full wrap-content size, whatever space the cloud
        // has.
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // The cloud's own size comes only from the parent's spec and its minimum size, never from
        // its children.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        float cx = (r - l) / 2f;
        float cy = (b - t) / 2f;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Points spread evenly over a sphere (golden-angle spiral), projected on the screen.
            float y = 1 - 2 * (i + 0.5f) / count;
            // y steps evenly from near 1 to near -1, for example 0.75, 0.25, -0.25 and -0.75 with
            // 4 children; ring is the sphere's radius at that height, about 0.66 at 0.75.
            double ring = Math.sqrt(1 - y * y);
            // Each step turns by the golden angle, pi * (3 - sqrt 5), about 2.4 rad, so successive
            // points never line up.
            double angle = i * Math.PI * (3 - Math.sqrt(5));
            // Only the cosine part is used and depth is dropped, so points on the back half land
            // among the front ones; scaling by the half-size minus half the child keeps a tag at x
            // = ±1 touching the border rather than crossing it.
            float px = cx + (float) (Math.cos(angle) * ring) * (cx - child.getMeasuredWidth() / 2f);
            float py = cy + y * (cy - child.getMeasuredHeight() / 2f);
            int left = (int) (px - child.getMeasuredWidth() / 2f);
            int top = (int) (py - child.getMeasuredHeight() / 2f);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
