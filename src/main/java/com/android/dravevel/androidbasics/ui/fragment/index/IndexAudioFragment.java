/*
 * Fetches one audio guide entry by id, shows its name and plays its audio with a play/pause image
 * and a seek bar. The success callback builds the player in prepare, and onPrepared sets
 * mPrepared, which gates the play button. While playing, a Runnable reposts itself every 500 ms to
 * refresh the progress views; onDestroyView stops it and releases the player.
 */
package com.android.dravevel.androidbasics.ui.fragment.index;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.daqsoft.androidbasics.base.BaseFragment;
import com.android.dravevel.androidbasics.R;
import com.dravevel.http.HttpCallBack;
import com.dravevel.http.requestapi.impl.GuideAudioApi;
import com.dravevel.utils.Config;

import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 语音导览：取语音详情，播放、暂停并显示进度
 */
public class IndexAudioFragment extends BaseFragment {
    @BindView(R.id.include_img_back)
    ImageView mBack;
    @BindView(R.id.include_tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_audio)
    ImageView ivAudio;
    @BindView(R.id.tv_audio_name)
    TextView tvAudioName;
    @BindView(R.id.tv_audio_time)
    TextView tvAudioTime;
    @BindView(R.id.bar_audio_progress)
    SeekBar barAudioProgress;
    @BindView(R.id.tv_audio_total)
    TextView tvAudioTotal;
    @BindView(R.id.iv_audio_play)
    ImageView mImgPlay;

    /**
     * Made only after a successful response; null before then and after onDestroyView.
     */
    private MediaPlayer mPlayer;
    /**
     * Set in onPrepared; play taps before then are ignored, since start is only valid on a
     * prepared player.
     */
    private boolean mPrepared;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgress = new Runnable() {
        @Override
        public void run() {
            showProgress();
            // Checks after drawing, so one last update follows a pause or the end of playback;
            // then the loop stops until play posts it again.
            if (mPlayer.isPlaying()) mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_index_audio;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.guide_audio_title);
        GuideAudioApi api = new GuideAudioApi(getActivity());
        // Falls back to id "1" when there are no arguments or no id key.
        api.setId(getArguments() == null ? "1" : getArguments().getString("id", "1"));
        api.request(Config.GUIDE_AUDIO_URL, this, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                if (tvAudioName == null) return; // the page was left before the answer
                try {
                    // Expects {"data":{"name":...,"audio":...}}; a missing data or audio key
                    // throws and reaches onFail, while a missing name shows empty text.
                    JSONObject data = new JSONObject(result).getJSONObject("data");
                    tvAudioName.setText(data.optString("name"));
                    prepare(data.getString("audio"));
                } catch (Exception e) {
                    onFail(e);
                }
            }

            @Override
            public void onFail(Exception e) {
                if (tvAudioName != null) tvAudioName.setText(R.string.guide_audio_fail);
            }
        });
    }

    private void prepare(String audio) throws Exception {
        mPlayer = new MediaPlayer();
        mPlayer.setDataSource(audio);
        mPlayer.setOnPreparedListener(mp -> {
            mPrepared = true;
            // The duration in ms is the bar's max, so progress is set in ms directly, e.g. 92500
            // of 185000 puts the thumb halfway.
            barAudioProgress.setMax(mp.getDuration());
            tvAudioTotal.setText(formatTime(mp.getDuration()));
        });
        mPlayer.setOnCompletionListener(mp -> {
            // mPrepared stays true, and start after completion plays again from the beginning.
            mImgPlay.setImageResource(android.R.drawable.ic_media_play);
            showProgress();
        });
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            tvAudioName.setText(R.string.guide_audio_fail);
            // Returning true marks the error as handled, so the completion listener is not called.
            return true;
        });
        // Prepares in the background; the listeners above, created on the main thread, get the
        // result there.
        mPlayer.prepareAsync();
    }

    private void showProgress() {
        barAudioProgress.setProgress(mPlayer.getCurrentPosition());
        tvAudioTime.setText(formatTime(mPlayer.getCurrentPosition()));
    }

    private static String formatTime(int ms) {
        int s = ms / 1000;
        // e.g. 125400 ms gives 125 s and "02:05"; minutes are not capped, so 3700000 ms gives
        // "61:40".
        return String.format("%02d:%02d", s / 60, s % 60);
    }

    @OnClick({R.id.include_img_back, R.id.iv_audio_play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_img_back:
                getActivity().onBackPressed();
                break;
            case R.id.iv_audio_play:
                if (!mPrepared) break;
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                    mImgPlay.setImageResource(android.R.drawable.ic_media_play);
                } else {
                    mPlayer.start();
                    mImgPlay.setImageResource(android.R.drawable.ic_media_pause);
                    mHandler.post(mProgress);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        mHandler.removeCallbacks(mProgress);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
            mPrepared = false;
        }
        super.onDestroyView();
    }
}
