/*
 * Shows a list screen built from fragment_index_picture: the shared header (back image and title),
 * a RecyclerView, a SwipeRefreshLayout and a ViewAnimator are bound by ButterKnife, init writes
 * only the title, and a back tap goes to the host activity.
 */
package com.android.daqsoft.androidbasics.ui.fragment.index;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.android.daqsoft.androidbasics.R;
import com.android.daqsoft.androidbasics.base.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

public class IndexScenicPictureFragment extends BaseFragment {
    @BindView(R.id.include_img_back)
    ImageView ImgBack;
    @BindView(R.id.include_tv_title)
    TextView TvTitle;
    @BindView(R.id.picture_rv)
    RecyclerView mRv;
    @BindView(R.id.pivture_swresh)
    SwipeRefreshLayout mSwipresh;
    @BindView(R.id.animator)
    ViewAnimator animator;

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_index_picture;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        TvTitle.setText(R.string.home_title_picture);
    }

    @OnClick(R.id.include_img_back)
    public void onViewClicked() {
        // Uses the activity's back path, so a fragment back stack, if one is kept, is popped
        // before the activity closes.
        getActivity().onBackPressed();
    }
}
