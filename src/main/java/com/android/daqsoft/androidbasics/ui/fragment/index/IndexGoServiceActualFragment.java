/*
 * Live-conditions page. init sets the title, then fetches ACTUAL_URL with OkHttpUtils.
 * parseNetworkResponse turns the JSON body into ActualBean rows with Gson, and onResponse shows
 * them through GoServiceAdapter.
 */
package com.android.daqsoft.androidbasics.ui.fragment.index;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.daqsoft.androidbasics.R;
import com.android.daqsoft.androidbasics.base.BaseFragment;
import com.android.daqsoft.androidbasics.common.Constant;
import com.android.daqsoft.androidbasics.ui.fragment.index.adapter.GoServiceAdapter;
import com.android.daqsoft.androidbasics.ui.fragment.index.bean.ActualBean;
import com.android.daqsoft.androidbasics.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Response;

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
        // The layout manager is set before any adapter, so the list can lay out as soon as data
        // arrives.
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        OkHttpUtils.get().url(Constant.ACTUAL_URL).build().execute(new Callback<List<ActualBean>>() {
            @Override
            public List<ActualBean> parseNetworkResponse(Response response, int id) throws Exception {
                // The anonymous TypeToken keeps the generic element type, so Gson builds
                // ActualBean objects rather than maps. Malformed JSON throws here and ends in
                // onError.
                return new Gson().fromJson(response.body().string(), new TypeToken<List<ActualBean>>() {
                }.getType());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request only shows a toast, and the list stays empty.
                ToastUtils.showToast("实况获取失败");
            }

            @Override
            public void onResponse(List<ActualBean> list, int id) {
                if (mRv == null) return; // the page was left before the answer
                // Each response replaces the adapter with one built on the new list.
                mRv.setAdapter(new GoServiceAdapter(getContext(), list));
            }
        });
    }

    @OnClick(R.id.include_img_back)
    public void onViewClicked() {
        // Back is routed through the activity, so the back stack pops this page.
        getActivity().onBackPressed();
    }
}
