package com.android.daqsoft.androidbasics.ui.fragment.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.daqsoft.androidbasics.R;
import com.android.daqsoft.androidbasics.base.BaseFragment;
import com.android.daqsoft.androidbasics.ui.fragment.index.adapter.GoServiceAdapter;
import com.android.daqsoft.androidbasics.ui.fragment.index.bean.ActualBean;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 实况：天气、景区游客、停车场
 */
public class IndexGoServiceActualFragment extends BaseFragment {
    @BindView(R.id.include_img_back)
    ImageView ImgBack;
    @BindView(R.id.include_tv_title)
    TextView TvTitle;
    @BindView(R.id.actual_rv)
    RecyclerView mRv;

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_index_actual;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        TvTitle.setText(R.string.home_title_actual);
        List<ActualBean> list = new ArrayList<>();
        list.add(new ActualBean(ActualBean.TYPE_WEATHER, "晴", "18℃"));
        list.add(new ActualBean(ActualBean.TYPE_SCENIC, "景区游客", "1200人"));
        list.add(new ActualBean(ActualBean.TYPE_CAR, "停车场空位", "56个"));
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.setAdapter(new GoServiceAdapter(getContext(), list));
    }

    @OnClick(R.id.include_img_back)
    public void onViewClicked() {
        getActivity().onBackPressed();
    }
}
