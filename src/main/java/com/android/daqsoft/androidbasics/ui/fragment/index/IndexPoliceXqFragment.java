/*
 * Report page. The video and audio buttons hand off to the system capture apps. The confirm button
 * sends the typed text to POLICE_URL as a GET query with OkHttpUtils and shows the server's reply
 * as a toast.
 */
package com.android.daqsoft.androidbasics.ui.fragment.index;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.daqsoft.androidbasics.R;
import com.android.daqsoft.androidbasics.base.BaseFragment;
import com.android.daqsoft.androidbasics.common.Constant;
import com.android.daqsoft.androidbasics.utils.ToastUtils;
import com.android.daqsoft.androidbasics.view.MyGridView;
import com.android.daqsoft.androidbasics.view.suppertext.SuperTextView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;

/**
 * 报警：录像、录音，文字举报
 */
public class IndexPoliceXqFragment extends BaseFragment {
    @BindView(R.id.include_img_back)
    ImageView mImgBack;
    @BindView(R.id.include_tv_title)
    TextView mTvTitle;
    @BindView(R.id.exception_et)
    EditText mReportEt;
    @BindView(R.id.police_xq_img_video)
    ImageView mVideo;
    @BindView(R.id.police_xq_img_audio)
    ImageView mAudio;
    @BindView(R.id.fg_mine_qure)
    SuperTextView mQure;
    @BindView(R.id.police_route)
    LinearLayout mLlRoute;
    @BindView(R.id.police_tv_audio)
    TextView mTvaudio;
    @BindView(R.id.police_xq_img_video2)
    ImageView mImgPicture;
    @BindView(R.id.rl_picture)
    LinearLayout mRlPicture;
    /**
     * The grid, picture views and route row are bound but are neither filled nor clicked in this
     * class.
     */
    @BindView(R.id.exception_gridView)
    MyGridView exception_gridView;
    @BindView(R.id.myView)
    View myView;

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_index_police;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.home_title_police);
    }

    /**
     * Only these four ids are handled by onViewClicked.
     */
    @OnClick({R.id.include_img_back, R.id.police_xq_img_video, R.id.police_xq_img_audio, R.id.fg_mine_qure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_img_back:
                getActivity().onBackPressed();
                break;
            case R.id.police_xq_img_video:
                // Started with startActivity, not startActivityForResult, so the recorded clip is
                // never returned to this page.
                startActivity(new Intent(MediaStore.ACTION_VIDEO_CAPTURE));
                break;
            case R.id.police_xq_img_audio:
                startActivity(new Intent(MediaStore.Audio.Media.RECORD_SOUND_ACTION));
                break;
            case R.id.fg_mine_qure:
                String content = mReportEt.getText().toString();
                // Only an empty string is rejected, so text made only of spaces is still sent.
                if (content.isEmpty()) {
                    ToastUtils.showToast("请输入举报内容");
                    break;
                }
                // addParams on a GET appends content as a query parameter, for example
                // ?content=... after the report path.
                OkHttpUtils.get().url(Constant.POLICE_URL).addParams("content", content).build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // Any network or HTTP error shows a fixed message, and the typed
                                // text stays in the field.
                                ToastUtils.showToast("举报提交失败");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // The reply body is shown as it is, so an empty reply gives an
                                // empty toast.
                                ToastUtils.showToast(response);
                            }
                        });
                break;
        }
    }
}
