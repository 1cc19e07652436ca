/*
 * Binds a VideoVitamioActivity's views by id. The constructor finds the player and the back image
 * under a root view, stores them in the activity's fields and routes back-image clicks to
 * onViewClicked. unbind reverses all of this and can succeed only once per binding.
 */
package com.android.daqsoft.androidbasics.ui.fragment.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.androidbasics.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoVitamioActivity_ViewBinding implements Unbinder {
  private VideoVitamioActivity target;

  private View videoBackView;

  @UiThread
  public VideoVitamioActivity_ViewBinding(VideoVitamioActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoVitamioActivity_ViewBinding(final VideoVitamioActivity target, View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'mVideoView'", JCVideoPlayerStandard.class);
    view = Utils.findRequiredView(source, R.id.video_back, "field 'mImgBack' and method 'onViewClicked'");
    target.mImgBack = Utils.castView(view, R.id.video_back, "field 'mImgBack'", ImageView.class);
    // Kept so unbind can detach the click listener from this exact view.
    videoBackView = view;
    // Butter Knife's debouncing listener ignores clicks that arrive before the previous click has
    // been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoVitamioActivity target = this.target;
    // A second unbind call fails here, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mImgBack = null;

    videoBackView.setOnClickListener(null);
    videoBackView = null;
  }
}
