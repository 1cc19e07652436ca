/*
 * Home tab page. ButterKnife binds its views, and onViewClicked maps each tappable entry to a
 * subpage that start opens in this fragment's container. The banner, menu button, weather, refresh
 * and scroll views are bound but are not filled in this class.
 */
package com.android.daqsoft.androidbasics.ui.fragment.index;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.daqsoft.androidbasics.R;
import com.android.daqsoft.androidbasics.base.BaseFragment;
import com.android.daqsoft.androidbasics.view.sortbutton.SoreButton;
import com.android.daqsoft.androidbasics.view.suppertext.SuperTextView;
import com.android.dravevel.androidbasics.ui.fragment.index.IndexAudioFragment;
import com.youth.banner.Banner;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 首页
 */
public class IndexFragment extends BaseFragment {
    /**
     * These fields are bound in BaseFragment.onCreateView and cleared in onDestroyView. A required
     * id missing from fragment_index makes binding throw.
     */
    @BindView(R.id.index_top_banner)
    Banner mBanner;
    @BindView(R.id.soreButton)
    SoreButton mMenuButton;
    @BindView(R.id.index_ll_hscrollview)
    LinearLayout mVpll;
    @BindView(R.id.index_hscrollview)
    HorizontalScrollView horizontalScrollView;
    @BindView(R.id.index_scinic_all)
    TextView indexScinicAll;
    @BindView(R.id.index_stv_more)
    SuperTextView indexStvMore;
    @BindView(R.id.index_ll_1)
    LinearLayout indexLl1;
    @BindView(R.id.index_ll_2)
    LinearLayout indexLl2;
    @BindView(R.id.index_ll_3)
    LinearLayout indexLl3;
    @BindView(R.id.index_ll_4)
    LinearLayout indexLl4;
    @BindView(R.id.index_play_more)
    TextView indexPlayMore;
    @BindView(R.id.index_bottom_1)
    LinearLayout indexBottom1;
    @BindView(R.id.index_bottom_2)
    LinearLayout indexBottom2;
    @BindView(R.id.index_bottom_3)
    LinearLayout indexBottom3;
    @BindView(R.id.index_bottom_4)
    LinearLayout indexBottom4;
    @BindView(R.id.index_bottom_5)
    LinearLayout indexBottom5;
    @BindView(R.id.index_tv_toaday)
    TextView mTvToaday;
    @BindView(R.id.index_tv_max)
    TextView mTvMax;
    @BindView(R.id.index_tv_weather_top)
    TextView mTvTopWether;
    @BindView(R.id.index_tv_weather_content)
    TextView mTvTopContent;
    /**
     * Bound for pull-to-refresh, but no listener is attached in this class.
     */
    @BindView(R.id.index_sw)
    SwipeRefreshLayout mSwipLayout;
    @BindView(R.id.index_know_scenic)
    LinearLayout mKnowScenic;
    @BindView(R.id.index_ll_top)
    LinearLayout mLLtop;
    @BindView(R.id.index_ll_bottom)
    LinearLayout mLLbottom;

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_index;
    }

    /**
     * Nothing is loaded on creation, so the page shows only its layout content.
     */
    @Override
    public void init(Bundle savedInstanceState) {
    }

    /**
     * Only the ids listed here reach onViewClicked. indexStvMore and the other bound views have no
     * click handling in this class.
     */
    @OnClick({R.id.index_scinic_all, R.id.index_ll_1, R.id.index_ll_2, R.id.index_ll_3, R.id.index_ll_4,
            R.id.index_play_more, R.id.index_bottom_1, R.id.index_bottom_2, R.id.index_bottom_3,
            R.id.index_bottom_4, R.id.index_bottom_5})
    public void onViewClicked(View view) {
        // Each case creates a new fragment, so going back and tapping again builds a fresh page
        // instead of reusing the earlier one's state.
        switch (view.getId()) {
            case R.id.index_scinic_all:
                start(new IndexScenicFragment());
                break;
            case R.id.index_play_more:
                start(new IndexMoreScenicFragment());
                break;
            case R.id.index_ll_1:
                start(new IndexScenicPictureFragment());
                break;
            case R.id.index_ll_2:
                start(new IndexScenicVideoFragment());
                break;
            case R.id.index_ll_3:
                start(new IndexScenicTravelsFragment());
                break;
            case R.id.index_ll_4:
                start(new IndexAudioFragment());
                break;
            case R.id.index_bottom_1:
                start(new IndexScenicGongGaoFragment());
                break;
            case R.id.index_bottom_2:
                start(new IndexLookSceneryFragment());
                break;
            case R.id.index_bottom_3:
                start(new IndexGoServiceActualFragment());
                break;
            case R.id.index_bottom_4:
                start(new IndexSevenFragment());
                break;
            case R.id.index_bottom_5:
                // Every target is opened through start, so back from any of them returns to this
                // home page.
                start(new IndexPoliceXqFragment());
                break;
        }
    }
}
