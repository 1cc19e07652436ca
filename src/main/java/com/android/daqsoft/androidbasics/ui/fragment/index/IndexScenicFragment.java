/*
 * Shows a screen whose layout, returned by getContentViewResId, holds a back image, a RecyclerView
 * and a vertical text switcher bound through ButterKnife annotations; only the back image reacts,
 * passing the tap to the host activity's back handling.
 */
package com.android.daqsoft.androidbasics.ui.fragment.index;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.android.daqsoft.androidbasics.R;
import com.android.daqsoft.androidbasics.base.BaseFragment;
import com.android.daqsoft.androidbasics.view.RxTextViewVertical;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 景区概况
 */
public class IndexScenicFragment extends BaseFragment {
    @BindView(R.id.index_scenic_img_back)
    ImageView imgBack;
    @BindView(R.id.fg_index_scenic_rv)
    RecyclerView mRv;
    @BindView(R.id.run_text)
    RxTextViewVertical mRunText;

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_index_scenic;
    }

    /**
     * Fills nothing in; the bound views keep the state their layout gives them.
     */
    @Override
    public void init(Bundle savedInstanceState) {
    }

    @OnClick(R.id.index_scenic_img_back)
    public void onViewClicked() {
        getActivity().onBackPressed();
    }
}
