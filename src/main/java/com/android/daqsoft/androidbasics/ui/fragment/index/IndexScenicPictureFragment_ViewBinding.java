/*
 * Wires an IndexScenicPictureFragment to its layout: the back image, title, list, refresh layout
 * and view animator are found by id and assigned to the fragment's fields, and clicks on the back
 * image call onViewClicked. Binding happens in the constructor on the UI thread. unbind nulls
 * every field, removes the listener and refuses a second call.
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

public class IndexScenicPictureFragment_ViewBinding implements Unbinder {
  private IndexScenicPictureFragment target;

  private View imgBackView;

  @UiThread
  public IndexScenicPictureFragment_ViewBinding(final IndexScenicPictureFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_img_back, "field 'ImgBack' and method 'onViewClicked'");
    target.ImgBack = Utils.castView(view, R.id.include_img_back, "field 'ImgBack'", ImageView.class);
    // Remembered so unbind can reach the clicked view without depending on the fragment's field.
    imgBackView = view;
    // The debouncing listener drops clicks that arrive too close together, so a quick double tap
    // on back runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'TvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.picture_rv, "field 'mRv'", RecyclerView.class);
    target.mSwipresh = Utils.findRequiredViewAsType(source, R.id.pivture_swresh, "field 'mSwipresh'", SwipeRefreshLayout.class);
    target.animator = Utils.findRequiredViewAsType(source, R.id.animator, "field 'animator'", ViewAnimator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexScenicPictureFragment target = this.target;
    // The target doubles as a one-shot flag: it is nulled just below, so any later call lands here
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ImgBack = null;
    target.TvTitle = null;
    target.mRv = null;
    target.mSwipresh = null;
    target.animator = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
