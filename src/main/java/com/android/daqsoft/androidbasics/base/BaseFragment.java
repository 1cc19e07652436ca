/*
 * Base for fragments. Subclasses give a layout id and an init step, and the base inflates the
 * layout, binds the views and later releases the bindings. start opens another fragment in this
 * one's container.
 */
package com.android.daqsoft.androidbasics.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getContentViewResId(), binds it with ButterKnife and unbinds when the view goes.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    public abstract int getContentViewResId();

    public abstract void init(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentViewResId(), container, false);
        // Bound fields are usable from init onward, and the Unbinder is kept so onDestroyView can
        // clear them.
        unbinder = ButterKnife.bind(this, view);
        init(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null, which subclass callbacks arriving later must
        // check before touching views.
        unbinder.unbind();
    }

    /**
     * Shows fragment in place of this one; back returns here.
     */
    public void start(Fragment fragment) {
        // getId() is the id of the container this fragment was added to, so the new fragment fills
        // the same container.
        getFragmentManager().beginTransaction().replace(getId(), fragment).addToBackStack(null).commit();
    }
}
