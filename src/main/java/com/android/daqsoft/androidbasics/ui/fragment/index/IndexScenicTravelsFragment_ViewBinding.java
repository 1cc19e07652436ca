/*
 * Binds an IndexScenicTravelsFragment to a source view. The constructor looks up the back image,
 * title, list, refresh layout, view animator and search box by id, casts each one to its widget
 * type and stores it on the fragment, then hooks back-image clicks to onViewClicked. unbind clears
 * those fields and the listener and may run once. The fragment's fields stay null until the
 * constructor has run, so the fragment must not touch them before binding.
 */
package com.android.daqsoft.androidbasics.ui.fragment.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.androidbasics.R;

public class IndexScenicTravelsFragment_ViewBinding implements Unbinder {
  private IndexScenicTravelsFragment target;

  private View imgBackView;

  @UiThread
  public IndexScenicTravelsFragment_ViewBinding(final IndexScenicTravelsFragment target,
      View source) {
    this.target = target;

    View view;
    // If the id exists but belongs to a view that is not an ImageView, the castView call below
    // throws, naming the field.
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
    target.mRv = Utils.findRequiredViewAsType(source, R.id.traves_rv, "field 'mRv'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mViewAnimator = Utils.findRequiredViewAsType(source, R.id.travel_viewanimator, "field 'mViewAnimator'", ViewAnimator.class);
    // Unlike the sibling bindings, this one also takes an EditText that the layout supplies under
    // the include_search id.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.include_search, "field 'mEtSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexScenicTravelsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields makes a repeated unbind fail at the check above
    // instead of running again.
    this.target = null;

    target.ImgBack = null;
    target.TvTitle = null;
    target.mRv = null;
    target.mRefreshLayout = null;
    target.mViewAnimator = null;
    target.mEtSearch = null;

    // Done last because imgBackView is still needed here even though the fragment's own reference
    // is already gone.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
