/*
 * Binds an IndexScenicFragment to its layout. It stores a back ImageView, a RecyclerView and an
 * RxTextViewVertical on the fragment and gives the back image a debounced listener that calls the
 * no-argument onViewClicked. unbind may run once; it nulls those three fields and detaches that
 * listener.
 */
package com.android.daqsoft.androidbasics.ui.fragment.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.androidbasics.R;
import com.android.daqsoft.androidbasics.view.RxTextViewVertical;

public class IndexScenicFragment_ViewBinding implements Unbinder {
  private IndexScenicFragment target;

  private View imgBackView;

  @UiThread
  public IndexScenicFragment_ViewBinding(final IndexScenicFragment target, View source) {
    this.target = target;

    View view;
    // Looked up by index_scenic_img_back, and it throws at bind time if that id is missing under
    // source.
    view = Utils.findRequiredView(source, R.id.index_scenic_img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.index_scenic_img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.fg_index_scenic_rv, "field 'mRv'", RecyclerView.class);
    // mRunText is stored only; this binding attaches nothing to it.
    target.mRunText = Utils.findRequiredViewAsType(source, R.id.run_text, "field 'mRunText'", RxTextViewVertical.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexScenicFragment target = this.target;
    // A second unbind throws here instead of reaching imgBackView, which the first call set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.mRv = null;
    target.mRunText = null;

    // Removing the listener frees the fragment reference captured by the anonymous listener.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
