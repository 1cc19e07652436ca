/*
 * Binds the fragment's layout views to its fields and sends clicks on two of them to its
 * onViewClicked handler, then undoes all of it in unbind. The constructor must run on the UI
 * thread with a source view holding every listed id, because each lookup is required; unbind may
 * run only once.
 */
package com.android.daqsoft.androidbasics.ui.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.daqsoft.androidbasics.R;
import com.android.daqsoft.androidbasics.view.suppertext.SuperTextView;

public class MineFragment_ViewBinding implements Unbinder {
    private MineFragment target;
    /**
     * These views are kept only so unbind can detach their listeners: viewS holds the mBtnQure
     * view and viewS0 holds the back image.
     */
    private View viewS;
    private View viewS0;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // Required lookup: a missing id makes ButterKnife throw, and the quoted text names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.fg_mine_qure, "field 'mBtnQure' and method 'onViewClicked'");
        target.mBtnQure = Utils.castView(view, R.id.fg_mine_qure, "field 'mBtnQure'", SuperTextView.class);
        viewS = view;
        // Both clickable views call the same target method with the clicked view, so the fragment
        // must tell them apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mImgHead = Utils.findRequiredViewAsType(source, R.id.fg_mine_img_chat, "field 'mImgHead'", ImageView.class);
        target.webViewMine = Utils.findRequiredViewAsType(source, R.id.webView_mine, "field 'webViewMine'", WebView.class);
        target.animatorMine = Utils.findRequiredViewAsType(source, R.id.animator_mine, "field 'animatorMine'", ViewAnimator.class);
        view = Utils.findRequiredView(source, R.id.include_img_back, "field 'includeImgBack' and method 'onViewClicked'");
        target.includeImgBack = Utils.castView(view, R.id.include_img_back, "field 'includeImgBack'", ImageView.class);
        viewS0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.includeTvTitle = Utils.findRequiredViewAsType(source, R.id.include_tv_title, "field 'includeTvTitle'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind call hit the exception above
        // instead of clearing twice.
        this.target = null;

        target.mBtnQure = null;
        target.mImgHead = null;
        target.webViewMine = null;
        target.animatorMine = null;
        target.includeImgBack = null;
        target.includeTvTitle = null;

        viewS.setOnClickListener(null);
        viewS = null;
        viewS0.setOnClickListener(null);
        viewS0 = null;
    }
}
