/*
 * Fills an IndexSevenFragment's view fields from a source view and routes back-image clicks to
 * onViewClicked. The constructor must run on the UI thread after the layout is inflated. Each id
 * must be present and of the stated widget type or binding throws. unbind reverses the binding
 * once and throws on a second call.
 */
package com.android.daqsoft.androidbasics.ui.fragment.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.androidbasics.R;

public class IndexSevenFragment_ViewBinding implements Unbinder {
  private IndexSevenFragment target;

  private View imgBackView;

  @UiThread
  public IndexSevenFragment_ViewBinding(final IndexSevenFragment target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the click method, because this single view feeds both.
    view = Utils.findRequiredView(source, R.id.include_img_back, "field 'ImgBack' and method 'onViewClicked'");
    target.ImgBack = Utils.castView(view, R.id.include_img_back, "field 'ImgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'TvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.seven_rv, "field 'mRv'", RecyclerView.class);
    target.mSwipresh = Utils.findRequiredViewAsType(source, R.id.seven_swresh, "field 'mSwipresh'", SwipeRefreshLayout.class);
    // The lookup order has no dependency: each call searches the same source view on its own.
    target.animator = Utils.findRequiredViewAsType(source, R.id.seven_animator, "field 'animator'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexSevenFragment target = this.target;
    // A local copy is taken so the fields can still be cleared after this binding's own reference
    // is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ImgBack = null;
    target.TvTitle = null;
    target.mRv = null;
    target.mSwipresh = null;
    target.animator = null;

    // Clearing the listener breaks the only link from the view back to the fragment.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
