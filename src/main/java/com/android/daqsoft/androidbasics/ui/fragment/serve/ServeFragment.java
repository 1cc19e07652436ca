/*
 * A fragment whose layout holds one RecyclerView, bound to fgServeRv by ButterKnife.
 */
package com.android.daqsoft.androidbasics.ui.fragment.serve;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.android.daqsoft.androidbasics.R;
import com.android.daqsoft.androidbasics.base.BaseFragment;

import butterknife.BindView;

/**
 * 服务
 */
public class ServeFragment extends BaseFragment {
    @BindView(R.id.fg_serve_rv)
    RecyclerView fgServeRv;

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_serve;
    }

    /**
     * No setup runs at start; the screen is what fragment_serve declares.
     */
    @Override
    public void init(Bundle savedInstanceState) {
    }
}
