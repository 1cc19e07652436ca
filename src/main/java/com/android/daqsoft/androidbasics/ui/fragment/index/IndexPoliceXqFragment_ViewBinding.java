/*
 * Binds an IndexPoliceXqFragment to its layout and stores 12 view references on it. Four of them,
 * the back image, mVideo, mAudio and mQure, get debounced listeners that all pass the clicked View
 * to the same onViewClicked(View). This binding also keeps those four views so unbind can detach
 * their listeners after nulling the fragment's fields. unbind may run once, after construction. A
 * second call throws because target is already null.
 */
package com.android.daqsoft.androidbasics.ui.fragment.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.androidbasics.R;
import com.android.daqsoft.androidbasics.view.MyGridView;
import com.android.daqsoft.androidbasics.view.suppertext.SuperTextView;

public class IndexPoliceXqFragment_ViewBinding implements Unbinder {
  private IndexPoliceXqFragment target;

  /**
   * Each of these four fields pairs with one clickable fragment field and exists only so unbind
   * can reach the view after that fragment field has been nulled.
   */
  private View imgBackView;

  private View mVideoView;

  private View mAudioView;

  private View mQureView;

  @UiThread
  public IndexPoliceXqFragment_ViewBinding(final IndexPoliceXqFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws if include_img_back is missing under source, so this layout must contain
    // the shared back view as well.
    view = Utils.findRequiredView(source, R.id.include_img_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.include_img_back, "field 'mImgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The four clickable views share this handler with p0 as the clicked View, so the fragment
        // has only p0 to tell back, video, audio and mQure apart.
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'mTvTitle'", TextView.class);
    // mReportEt is an EditText stored without any listener. Anything typed into it has to be read
    // from the field by the fragment.
    target.mReportEt = Utils.findRequiredViewAsType(source, R.id.exception_et, "field 'mReportEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.police_xq_img_video, "field 'mVideo' and method 'onViewClicked'");
    target.mVideo = Utils.castView(view, R.id.police_xq_img_video, "field 'mVideo'", ImageView.class);
    mVideoView = view;
    // Shares the debounce flag with the other listeners, so tapping mVideo right after another
    // bound view is ignored until the posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.police_xq_img_audio, "field 'mAudio' and method 'onViewClicked'");
    target.mAudio = Utils.castView(view, R.id.police_xq_img_audio, "field 'mAudio'", ImageView.class);
    mAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Found by id fg_mine_qure and cast to SuperTextView; if the layout's view under that id has
    // another class, castView throws.
    view = Utils.findRequiredView(source, R.id.fg_mine_qure, "field 'mQure' and method 'onViewClicked'");
    target.mQure = Utils.castView(view, R.id.fg_mine_qure, "field 'mQure'", SuperTextView.class);
    mQureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlRoute = Utils.findRequiredViewAsType(source, R.id.police_route, "field 'mLlRoute'", LinearLayout.class);
    target.mTvaudio = Utils.findRequiredViewAsType(source, R.id.police_tv_audio, "field 'mTvaudio'", TextView.class);
    // mImgPicture comes from a different id, police_xq_img_video2, so it is a separate view from
    // mVideo and has no listener.
    target.mImgPicture = Utils.findRequiredViewAsType(source, R.id.police_xq_img_video2, "field 'mImgPicture'", ImageView.class);
    target.mRlPicture = Utils.findRequiredViewAsType(source, R.id.rl_picture, "field 'mRlPicture'", LinearLayout.class);
    target.exception_gridView = Utils.findRequiredViewAsType(source, R.id.exception_gridView, "field 'exception_gridView'", MyGridView.class);
    // myView is declared as a plain View, so it is found with findRequiredView and needs no cast.
    target.myView = Utils.findRequiredView(source, R.id.myView, "field 'myView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexPoliceXqFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a later exception still leaves the binding marked as cleared.
    this.target = null;

    // All 12 fields the constructor set are nulled here, including the eight that never had
    // listeners.
    target.mImgBack = null;
    target.mTvTitle = null;
    target.mReportEt = null;
    target.mVideo = null;
    target.mAudio = null;
    target.mQure = null;
    target.mLlRoute = null;
    target.mTvaudio = null;
    target.mImgPicture = null;
    target.mRlPicture = null;
    target.exception_gridView = null;
    target.myView = null;

    // Listeners are removed in the same order they were attached, each through its kept view
    // reference.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    mVideoView.setOnClickListener(null);
    mVideoView = null;
    mAudioView.setOnClickListener(null);
    mAudioView = null;
    mQureView.setOnClickListener(null);
    mQureView = null;
  }
}
