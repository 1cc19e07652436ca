/*
 * More-ways page with bound list, refresh, animator and header image views. init does nothing, so
 * only the layout shows.
 */
package com.android.daqsoft.androidbasics.ui.fragment.index;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import com.android.daqsoft.androidbasics.R;
import com.android.daqsoft.androidbasics.base.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 更多玩法
 */
public class IndexMoreScenicFragment extends BaseFragment {
    /**
     * This page has its own back button id rather than the shared include_img_back.
     */
    @BindView(R.id.index_more_back)
    ImageView mBack;
    @BindView(R.id.index_more_rv)
    RecyclerView mRv;
    @BindView(R.id.more_sp)
    SwipeRefreshLayout mSwp;
    @BindView(R.id.more_animator)
    ViewAnimator animator;
    @BindView(R.id.more_img)
    ImageView mImgTop;

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_index_more;
    }

    @Override
    public void init(Bundle savedInstanceState) {
    }

    @OnClick(R.id.index_more_back)
    public void onViewClicked() {
        // Going back pops this page from the back stack and returns to the home page.
        getActivity().onBackPressed();
    }
}
