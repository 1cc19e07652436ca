/*
 * Attaches an IndexScenicVideoFragment to the views of its layout. The constructor resolves each
 * required id, writes the views into the fragment's fields and sends back-button clicks through a
 * debouncing listener to onViewClicked. unbind releases those fields and the listener, and it
 * throws if the binding was already cleared.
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

public class IndexScenicVideoFragment_ViewBinding implements Unbinder {
  private IndexScenicVideoFragment target;

  private View imgBackView;

  @UiThread
  public IndexScenicVideoFragment_ViewBinding(final IndexScenicVideoFragment target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the ImgBack field and the click handler, which is why this view is
    // held in a local before being cast.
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
    target.mRv = Utils.findRequiredViewAsType(source, R.id.video_rv, "field 'mRv'", RecyclerView.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.video_animator, "field 'animator'", ViewAnimator.class);
    target.mSwip = Utils.findRequiredViewAsType(source, R.id.video_swlayout, "field 'mSwip'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexScenicVideoFragment target = this.target;
    // Guards against a double unbind, which would otherwise reach imgBackView after it has been
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ImgBack = null;
    target.TvTitle = null;
    target.mRv = null;
    target.animator = null;
    target.mSwip = null;

    // Removing the listener drops the captured fragment, so the view no longer refers to it.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
