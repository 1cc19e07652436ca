/*
 * Hosts the bottom tabs. Each checked tab replaces the main container with a new fragment, and
 * subpages opened from those fragments stack on top through the back stack. init also starts the
 * update check, and onDestroy calls HelpMaps.setondestroylocation.
 */
package com.android.daqsoft.androidbasics.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.RadioGroup;

import com.android.daqsoft.androidbasics.R;
import com.android.daqsoft.androidbasics.base.BaseActivity;
import com.android.daqsoft.androidbasics.ui.fragment.index.IndexFragment;
import com.android.daqsoft.androidbasics.ui.fragment.mine.MineFragment;
import com.android.daqsoft.androidbasics.ui.fragment.serve.ServeFragment;
import com.android.daqsoft.androidbasics.utils.VersionCheck;
import com.android.daqsoft.androidbasics.utils.map.HelpMaps;

/**
 * 主页：首页、服务、我的三个标签
 */
public class MainActivity extends BaseActivity {

    @Override
    public int getContentViewResId() {
        return R.layout.activity_main;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        VersionCheck.checkUpdate(this);
        HelpMaps.setlnglat("", null);
        RadioGroup tabs = findViewById(R.id.main_tabs);
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Fragments are created anew on each check, so tab state is not kept between
                // switches.
                switch (checkedId) {
                    case R.id.main_tab_index:
                        show(new IndexFragment());
                        break;
                    case R.id.main_tab_serve:
                        show(new ServeFragment());
                        break;
                    case R.id.main_tab_mine:
                        show(new MineFragment());
                        break;
                }
            }
        });
        // On recreation the fragment manager restores the previous fragment itself, so a fresh one
        // is added only on first creation.
        if (savedInstanceState == null) {
            show(new IndexFragment());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HelpMaps.setondestroylocation();
    }

    private void show(Fragment fragment) {
        // Pops every stacked subpage first, so switching tabs never leaves old pages to go back
        // to.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
    }
}
