/*
 * Plays one video passed in by the launching intent with a JCVideoPlayer, showing a Glide-loaded
 * thumbnail while it prepares. init reads the intent extras, prepares playback and starts a
 * one-second repeating runnable. If the player has not reached the playing state, or is in error,
 * when the countdown ends, the activity shows a timeout toast, releases all players and closes.
 * Back press, the back image and onDestroy remove the pending runnable, and leaving or pausing
 * releases every player.
 */
package com.android.daqsoft.androidbasics.ui.fragment.video;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.daqsoft.androidbasics.R;
import com.android.daqsoft.androidbasics.base.BaseActivity;
import com.android.daqsoft.androidbasics.common.Constant;
import com.android.daqsoft.androidbasics.utils.BarUtils;
import com.android.daqsoft.androidbasics.utils.LogUtils;
import com.android.daqsoft.androidbasics.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoVitamioActivity extends BaseActivity {
    @BindView(R.id.videoplayer)
    JCVideoPlayerStandard mVideoView;
    @BindView(R.id.video_back)
    ImageView mImgBack;
    private String path = "http://203.0.113.10:83/Movies/demo/demo.m3u8";
    private String title = "";
    private String imgBg = "";

    Handler handler = new Handler();
    private int recLen = 15;//设定等待时间

    public int getContentViewResId() {
        return R.layout.activity_video_vitamio;
    }


    public void init(Bundle savedInstanceState) {
        BarUtils.setNavBarVisibility(this, false);
        initData();
        // The first tick comes after one second, and the runnable reposts each later tick itself,
        // so removing it from the handler stops the whole countdown.
        handler.postDelayed(runnable, 1000); //每一秒执行一次runnable.


    }

    private void initData() {
        try {
            // getStringExtra returns null for a missing extra, so these assignments replace the
            // field defaults even when nothing was passed.
            path = getIntent().getStringExtra(Constant.VIDEO_PATH);
            title = getIntent().getStringExtra(Constant.VIDEO_TITLE);
            imgBg = getIntent().getStringExtra(Constant.VIDEO_IMG);
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
        // The thumbnail is loaded only when setUp returns true, and the error drawable shows if
        // the image fails to load.
        if (mVideoView.setUp(path, JCVideoPlayer.SCREEN_LAYOUT_LIST,
                title)) {
            Glide
                    .with(this)
                    .load(imgBg).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().error(R.drawable.icon_img_defalt).crossFade()
                    .into(mVideoView.thumbImageView);

        }
        mVideoView.prepareVideo();
        mVideoView.backButton.setVisibility(View.GONE);
    }


    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        if (runnable != null && handler != null) {
            handler.removeCallbacks(runnable);
        }
        JCVideoPlayer.releaseAllVideos();

    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }

    @OnClick(R.id.video_back)
    public void onViewClicked() {
        if (runnable != null && handler != null) {
            handler.removeCallbacks(runnable);
        }
        finish();
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * 定时器，15秒超时
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            recLen--;
            // With recLen starting at 15, the sixteenth tick takes it to -1, about 16 seconds
            // after init. From then on the runnable is not reposted, so the check runs once and a
            // video already playing keeps going.
            if (recLen < 0) {
                if (JCVideoPlayerManager.listener() != null) {
                    JCVideoPlayer videoPlayer = (JCVideoPlayer) JCVideoPlayerManager.listener();
                    if (videoPlayer.currentState < JCVideoPlayer.CURRENT_STATE_PLAYING
                            || videoPlayer.currentState == JCVideoPlayer.CURRENT_STATE_ERROR) {
                        ToastUtils.showToast("加载超时");
                        JCVideoPlayer.releaseAllVideos();
                        finish();
                    }
                }
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };
}
