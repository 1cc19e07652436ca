/*
 * Connects an IndexScenicGongGaoFragment to views inside a source view: the constructor looks up
 * each required view by resource id, stores it in a fragment field and sends back-image clicks to
 * onViewClicked, and unbind undoes all of that. The constructor runs on the UI thread once the
 * layout exists, and unbind may be called only once per binding.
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

public class IndexScenicGongGaoFragment_ViewBinding implements Unbinder {
  private IndexScenicGongGaoFragment target;

  /**
   * Kept apart from the fragment's ImgBack field so unbind can still detach the click listener
   * after that field has been nulled.
   */
  private View imgBackView;

  @UiThread
  public IndexScenicGongGaoFragment_ViewBinding(final IndexScenicGongGaoFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the error thrown when the id is missing, so a layout
    // without this view fails here at bind time instead of later with a null field.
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
    target.mRv = Utils.findRequiredViewAsType(source, R.id.gongl_rv, "field 'mRv'", RecyclerView.class);
    target.mViewAnimator = Utils.findRequiredViewAsType(source, R.id.gonggao_viewanimator, "field 'mViewAnimator'", ViewAnimator.class);
    target.mSwipresh = Utils.findRequiredViewAsType(source, R.id.gongg_swresh, "field 'mSwipresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexScenicGongGaoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ImgBack = null;
    target.TvTitle = null;
    target.mRv = null;
    target.mViewAnimator = null;
    target.mSwipresh = null;

    // The anonymous listener captures the fragment, so clearing it stops the back view from
    // holding on to the fragment after unbinding.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
