/*
 * Binds an IndexMoreScenicFragment to its layout. It stores a back ImageView, a RecyclerView, a
 * SwipeRefreshLayout, a ViewAnimator and a top ImageView on the fragment. The back view alone gets
 * a debounced listener that calls the no-argument onViewClicked. unbind may run once; it nulls
 * those fields and then detaches the listener through mBackView.
 */
package com.android.daqsoft.androidbasics.ui.fragment.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.androidbasics.R;

public class IndexMoreScenicFragment_ViewBinding implements Unbinder {
  private IndexMoreScenicFragment target;

  private View mBackView;

  @UiThread
  public IndexMoreScenicFragment_ViewBinding(final IndexMoreScenicFragment target, View source) {
    this.target = target;

    View view;
    // This back button is found by its own id, index_more_back, not the include_img_back id used
    // by several other bindings here.
    view = Utils.findRequiredView(source, R.id.index_more_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.index_more_back, "field 'mBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.index_more_rv, "field 'mRv'", RecyclerView.class);
    target.mSwp = Utils.findRequiredViewAsType(source, R.id.more_sp, "field 'mSwp'", SwipeRefreshLayout.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.more_animator, "field 'animator'", ViewAnimator.class);
    // mImgTop is an ImageView like mBack but gets no listener, so taps on it are not forwarded.
    target.mImgTop = Utils.findRequiredViewAsType(source, R.id.more_img, "field 'mImgTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexMoreScenicFragment target = this.target;
    // Throws on a repeat call, since target is nulled on the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRv = null;
    target.mSwp = null;
    target.animator = null;
    target.mImgTop = null;

    // mBackView still holds the view after target.mBack was nulled, which is why the listener can
    // be removed here.
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
