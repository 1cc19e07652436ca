/*
 * Hosts a WebView for one fixed address from Constant and a ViewAnimator whose child 1 is shown
 * after a load error and child 0 otherwise. The reload button switches back to child 0 and loads
 * the same address again, so the layout must keep the page at child 0 and the error view at child
 * 1.
 */
package com.android.daqsoft.androidbasics.ui.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.android.daqsoft.androidbasics.R;
import com.android.daqsoft.androidbasics.base.BaseFragment;
import com.android.daqsoft.androidbasics.common.Constant;
import com.android.daqsoft.androidbasics.http.RequestHtmlData;
import com.android.daqsoft.androidbasics.view.suppertext.SuperTextView;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 我的：网页，加载失败时显示重新加载
 */
public class MineFragment extends BaseFragment {
    @BindView(R.id.fg_mine_qure)
    SuperTextView mBtnQure;
    @BindView(R.id.fg_mine_img_chat)
    ImageView mImgHead;
    @BindView(R.id.webView_mine)
    WebView webViewMine;
    @BindView(R.id.animator_mine)
    ViewAnimator animatorMine;
    @BindView(R.id.include_img_back)
    ImageView includeImgBack;
    @BindView(R.id.include_tv_title)
    TextView includeTvTitle;

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        includeTvTitle.setText(R.string.home_tab_mine);
        // Script is enabled before the bridge is added and the page is loaded, so the first page's
        // scripts can already use the bridge.
        webViewMine.getSettings().setJavaScriptEnabled(true);
        // Page script reaches a RequestHtmlData object as window.android; from API 17 on, only its
        // methods marked @JavascriptInterface are visible.
        webViewMine.addJavascriptInterface(new RequestHtmlData(), "android");
        webViewMine.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This overload runs on errors of the main page load, such as no network, and does
                // not retry by itself.
                animatorMine.setDisplayedChild(1);
            }
        });
        webViewMine.loadUrl(Constant.MINE_URL);
    }

    @OnClick({R.id.fg_mine_qure, R.id.include_img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fg_mine_qure:
                animatorMine.setDisplayedChild(0);
                webViewMine.loadUrl(Constant.MINE_URL);
                break;
            case R.id.include_img_back:
                getActivity().onBackPressed();
                break;
        }
    }
}
