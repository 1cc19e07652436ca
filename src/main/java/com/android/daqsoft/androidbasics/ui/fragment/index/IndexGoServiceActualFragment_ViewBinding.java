/*
 * Binds an IndexGoServiceActualFragment to its layout by storing a back ImageView, a title
 * TextView and a RecyclerView on it. The back image gets a debounced listener that calls the
 * no-argument onViewClicked. unbind may run once; it nulls the three fields and detaches that
 * listener.
 */
package com.android.daqsoft.androidbasics.ui.fragment.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.androidbasics.R;

public class IndexGoServiceActualFragment_ViewBinding implements Unbinder {
  private IndexGoServiceActualFragment target;

  /**
   * The back view's own reference, kept so unbind can remove its listener after nulling
   * target.ImgBack.
   */
  private View imgBackView;

  @UiThread
  public IndexGoServiceActualFragment_ViewBinding(final IndexGoServiceActualFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.include_img_back, "field 'ImgBack' and method 'onViewClicked'");
    target.ImgBack = Utils.castView(view, R.id.include_img_back, "field 'ImgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked View p0 is dropped because the fragment's handler takes no argument, and
        // only the back image routes here.
        target.onViewClicked();
      }
    });
    target.TvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'TvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.actual_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexGoServiceActualFragment target = this.target;
    // Throws on a second unbind, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ImgBack = null;
    target.TvTitle = null;
    target.mRv = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
