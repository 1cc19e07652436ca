/*
 * Connects an IndexFragment to the views under a root view. The constructor finds each required
 * child by id, casts it to the field's type and stores it on the fragment. It also gives 11 of
 * those views a debounced click listener that passes the clicked View to target.onViewClicked, and
 * keeps those 11 views in its own fields. unbind may run once, after construction. It nulls all 24
 * fragment view fields, then uses the kept views to detach the listeners.
 */
package com.android.daqsoft.androidbasics.ui.fragment.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.androidbasics.R;
import com.android.daqsoft.androidbasics.view.sortbutton.SoreButton;
import com.android.daqsoft.androidbasics.view.suppertext.SuperTextView;
import com.youth.banner.Banner;

public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind, which treats null here as "already
   * cleared".
   */
  private IndexFragment target;

  /**
   * Kept apart from the fragment's indexScinicAll field because unbind nulls that field before it
   * removes listeners, so it needs this separate reference to reach the view.
   */
  private View indexScinicAllView;

  private View indexLl1View;

  private View indexLl2View;

  private View indexLl3View;

  private View indexLl4View;

  private View indexPlayMoreView;

  private View indexBottom1View;

  private View indexBottom2View;

  private View indexBottom3View;

  private View indexBottom4View;

  private View indexBottom5View;

  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so the untyped View can still receive its listener after the
    // typed cast has been stored on the fragment.
    View view;
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.index_top_banner, "field 'mBanner'", Banner.class);
    target.mMenuButton = Utils.findRequiredViewAsType(source, R.id.soreButton, "field 'mMenuButton'", SoreButton.class);
    target.mVpll = Utils.findRequiredViewAsType(source, R.id.index_ll_hscrollview, "field 'mVpll'", LinearLayout.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.index_hscrollview, "field 'horizontalScrollView'", HorizontalScrollView.class);
    // Looked up untyped first because this one View serves three uses: the typed fragment field,
    // the reference kept for unbind, and the click listener.
    view = Utils.findRequiredView(source, R.id.index_scinic_all, "field 'indexScinicAll' and method 'onViewClicked'");
    target.indexScinicAll = Utils.castView(view, R.id.index_scinic_all, "field 'indexScinicAll'", TextView.class);
    indexScinicAllView = view;
    // DebouncingOnClickListener calls doClick only while its shared enabled flag is set. It then
    // clears the flag and restores it with a post to the view, so a rapid second tap on this or
    // any other debounced view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 11 clickable views route to this one method with the clicked View p0, so the
        // fragment has only p0 to tell them apart.
        target.onViewClicked(p0);
      }
    });
    // Gets a field only and no listener, so clicks on indexStvMore never reach onViewClicked
    // through this binding.
    target.indexStvMore = Utils.findRequiredViewAsType(source, R.id.index_stv_more, "field 'indexStvMore'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.index_ll_1, "field 'indexLl1' and method 'onViewClicked'");
    target.indexLl1 = Utils.castView(view, R.id.index_ll_1, "field 'indexLl1'", LinearLayout.class);
    indexLl1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_ll_2, "field 'indexLl2' and method 'onViewClicked'");
    target.indexLl2 = Utils.castView(view, R.id.index_ll_2, "field 'indexLl2'", LinearLayout.class);
    indexLl2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_ll_3, "field 'indexLl3' and method 'onViewClicked'");
    target.indexLl3 = Utils.castView(view, R.id.index_ll_3, "field 'indexLl3'", LinearLayout.class);
    indexLl3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_ll_4, "field 'indexLl4' and method 'onViewClicked'");
    target.indexLl4 = Utils.castView(view, R.id.index_ll_4, "field 'indexLl4'", LinearLayout.class);
    indexLl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_play_more, "field 'indexPlayMore' and method 'onViewClicked'");
    target.indexPlayMore = Utils.castView(view, R.id.index_play_more, "field 'indexPlayMore'", TextView.class);
    indexPlayMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // indexBottom1 to indexBottom5 repeat the same find, cast, keep and listen steps as indexLl1
    // to indexLl4, each with its own id.
    view = Utils.findRequiredView(source, R.id.index_bottom_1, "field 'indexBottom1' and method 'onViewClicked'");
    target.indexBottom1 = Utils.castView(view, R.id.index_bottom_1, "field 'indexBottom1'", LinearLayout.class);
    indexBottom1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_bottom_2, "field 'indexBottom2' and method 'onViewClicked'");
    target.indexBottom2 = Utils.castView(view, R.id.index_bottom_2, "field 'indexBottom2'", LinearLayout.class);
    indexBottom2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_bottom_3, "field 'indexBottom3' and method 'onViewClicked'");
    target.indexBottom3 = Utils.castView(view, R.id.index_bottom_3, "field 'indexBottom3'", LinearLayout.class);
    indexBottom3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_bottom_4, "field 'indexBottom4' and method 'onViewClicked'");
    target.indexBottom4 = Utils.castView(view, R.id.index_bottom_4, "field 'indexBottom4'", LinearLayout.class);
    indexBottom4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_bottom_5, "field 'indexBottom5' and method 'onViewClicked'");
    target.indexBottom5 = Utils.castView(view, R.id.index_bottom_5, "field 'indexBottom5'", LinearLayout.class);
    indexBottom5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last eight views are stored without listeners, so unbind only has to null their fields.
    target.mTvToaday = Utils.findRequiredViewAsType(source, R.id.index_tv_toaday, "field 'mTvToaday'", TextView.class);
    target.mTvMax = Utils.findRequiredViewAsType(source, R.id.index_tv_max, "field 'mTvMax'", TextView.class);
    target.mTvTopWether = Utils.findRequiredViewAsType(source, R.id.index_tv_weather_top, "field 'mTvTopWether'", TextView.class);
    target.mTvTopContent = Utils.findRequiredViewAsType(source, R.id.index_tv_weather_content, "field 'mTvTopContent'", TextView.class);
    target.mSwipLayout = Utils.findRequiredViewAsType(source, R.id.index_sw, "field 'mSwipLayout'", SwipeRefreshLayout.class);
    target.mKnowScenic = Utils.findRequiredViewAsType(source, R.id.index_know_scenic, "field 'mKnowScenic'", LinearLayout.class);
    target.mLLtop = Utils.findRequiredViewAsType(source, R.id.index_ll_top, "field 'mLLtop'", LinearLayout.class);
    target.mLLbottom = Utils.findRequiredViewAsType(source, R.id.index_ll_bottom, "field 'mLLbottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    // A second call finds target already null and throws instead of quietly running again. The
    // local copy lets the rest of the method reach the fragment after the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the binding counts as used even if a later line throws.
    this.target = null;

    // Nulls every view field the constructor set, so the fragment keeps no reference into this
    // view hierarchy after unbinding.
    target.mBanner = null;
    target.mMenuButton = null;
    target.mVpll = null;
    target.horizontalScrollView = null;
    target.indexScinicAll = null;
    target.indexStvMore = null;
    target.indexLl1 = null;
    target.indexLl2 = null;
    target.indexLl3 = null;
    target.indexLl4 = null;
    target.indexPlayMore = null;
    target.indexBottom1 = null;
    target.indexBottom2 = null;
    target.indexBottom3 = null;
    target.indexBottom4 = null;
    target.indexBottom5 = null;
    target.mTvToaday = null;
    target.mTvMax = null;
    target.mTvTopWether = null;
    target.mTvTopContent = null;
    target.mSwipLayout = null;
    target.mKnowScenic = null;
    target.mLLtop = null;
    target.mLLbottom = null;

    // Removing each listener drops the anonymous listener's captured reference to the fragment.
    // After unbinding, these views can then neither keep the fragment reachable nor call
    // onViewClicked.
    indexScinicAllView.setOnClickListener(null);
    indexScinicAllView = null;
    indexLl1View.setOnClickListener(null);
    indexLl1View = null;
    indexLl2View.setOnClickListener(null);
    indexLl2View = null;
    indexLl3View.setOnClickListener(null);
    indexLl3View = null;
    indexLl4View.setOnClickListener(null);
    indexLl4View = null;
    indexPlayMoreView.setOnClickListener(null);
    indexPlayMoreView = null;
    indexBottom1View.setOnClickListener(null);
    indexBottom1View = null;
    indexBottom2View.setOnClickListener(null);
    indexBottom2View = null;
    indexBottom3View.setOnClickListener(null);
    indexBottom3View = null;
    indexBottom4View.setOnClickListener(null);
    indexBottom4View = null;
    indexBottom5View.setOnClickListener(null);
    indexBottom5View = null;
  }
}
