/*
 * Binds the views of an audio screen layout to fields of an IndexAudioFragment, and releases them
 * again. The constructor looks up each required view by id under the source view and casts it to
 * the field's type. It gives the back and play views debouncing click listeners that both forward
 * to the fragment's onViewClicked. A later unbind call nulls those fields and detaches both
 * listeners; it can run only once per binding.
 */
package com.android.dravevel.androidbasics.ui.fragment.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.dravevel.androidbasics.R;

public class IndexAudioFragment_ViewBinding implements Unbinder {

    private IndexAudioFragment target;

    /**
     * These are kept so unbind can remove the click listeners set in the constructor.
     */
    private View backView;
    private View playView;

    @UiThread
    public IndexAudioFragment_ViewBinding(final IndexAudioFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.include_img_back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.include_img_back, "field 'mBack'", ImageView.class);
        backView = view;
        // The debouncing listener filters out rapid repeated clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'mTvTitle'", TextView.class);
        target.ivAudio = Utils.findRequiredViewAsType(source, R.id.iv_audio, "field 'ivAudio'", ImageView.class);
        target.tvAudioName = Utils.findRequiredViewAsType(source, R.id.tv_audio_name, "field 'tvAudioName'", TextView.class);
        target.tvAudioTime = Utils.findRequiredViewAsType(source, R.id.tv_audio_time, "field 'tvAudioTime'", TextView.class);
        target.barAudioProgress = Utils.findRequiredViewAsType(source, R.id.bar_audio_progress, "field 'barAudioProgress'", SeekBar.class);
        target.tvAudioTotal = Utils.findRequiredViewAsType(source, R.id.tv_audio_total, "field 'tvAudioTotal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_audio_play, "field 'mImgPlay' and method 'onViewClicked'");
        target.mImgPlay = Utils.castView(view, R.id.iv_audio_play, "field 'mImgPlay'", ImageView.class);
        playView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IndexAudioFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTvTitle = null;
        target.ivAudio = null;
        target.tvAudioName = null;
        target.tvAudioTime = null;
        target.barAudioProgress = null;
        target.tvAudioTotal = null;
        target.mImgPlay = null;

        // Clearing the listeners drops the anonymous classes' hold on the fragment.
        backView.setOnClickListener(null);
        backView = null;
        playView.setOnClickListener(null);
        playView = null;
    }
}
