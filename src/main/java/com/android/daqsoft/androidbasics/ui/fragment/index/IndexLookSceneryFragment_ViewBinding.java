/*
 * Binds an IndexLookSceneryFragment to its layout. The constructor stores a back image, a title, a
 * RecyclerView, a SwipeRefreshLayout and a ViewAnimator on the fragment. Only the back image gets
 * a debounced listener, which calls the no-argument onViewClicked. unbind may run once; it nulls
 * the five fields and then uses imgBackView to detach that listener.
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

public class IndexLookSceneryFragment_ViewBinding implements Unbinder {
  private IndexLookSceneryFragment target;

  private View imgBackView;

  @UiThread
  public IndexLookSceneryFragment_ViewBinding(final IndexLookSceneryFragment target,
      View source) {
    this.target = target;

    View view;
    // Uses the same include_img_back and include_tv_title ids as IndexGoServiceActualFragment's
    // binding, so both layouts must contain views with those ids.
    view = Utils.findRequiredView(source, R.id.include_img_back, "field 'ImgBack' and method 'onViewClicked'");
    target.ImgBack = Utils.castView(view, R.id.include_img_back, "field 'ImgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is ignored, since only the back image is wired to this handler.
        target.onViewClicked();
      }
    });
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'TvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.scenery_rv, "field 'mRv'", RecyclerView.class);
    // mSwipresh and mAnimator are only stored; this binding attaches no listener or state to
    // either.
    target.mSwipresh = Utils.findRequiredViewAsType(source, R.id.scenery_swresh, "field 'mSwipresh'", SwipeRefreshLayout.class);
    target.mAnimator = Utils.findRequiredViewAsType(source, R.id.scenery_animator, "field 'mAnimator'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexLookSceneryFragment target = this.target;
    // The null check stops a second unbind, which would otherwise call setOnClickListener on the
    // already-nulled imgBackView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ImgBack = null;
    target.TvTitle = null;
    target.mRv = null;
    target.mSwipresh = null;
    target.mAnimator = null;

    // Detaching the listener releases the fragment reference that the anonymous listener captured.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
