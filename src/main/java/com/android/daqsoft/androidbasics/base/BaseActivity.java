/*
 * Base for activities that supply a layout id and an init step. onCreate sets the layout, binds
 * the ButterKnife fields and then calls init.
 */
package com.android.daqsoft.androidbasics.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Sets the content view, binds its views with ButterKnife, then hands over to init.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getContentViewResId();

    public abstract void init(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewResId());
        // Binding must follow setContentView and precede init, so that init can use the bound
        // fields.
        ButterKnife.bind(this);
        init(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        super.onBackPressed();
    }
}
