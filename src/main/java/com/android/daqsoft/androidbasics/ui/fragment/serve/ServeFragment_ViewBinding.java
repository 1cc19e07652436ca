/*
 * Binds the fragment's RecyclerView field to fg_serve_rv in the given source view and clears it
 * again in unbind, which throws if called a second time.
 */
package com.android.daqsoft.androidbasics.ui.fragment.serve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.daqsoft.androidbasics.R;

public class ServeFragment_ViewBinding implements Unbinder {
    private ServeFragment target;

    @UiThread
    public ServeFragment_ViewBinding(ServeFragment target, View source) {
        this.target = target;

        target.fgServeRv = Utils.findRequiredViewAsType(source, R.id.fg_serve_rv, "field 'fgServeRv'", RecyclerView.class);
    }

    @CallSuper
    public void unbind() {
        ServeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what makes a repeated unbind fail with the exception above.
        this.target = null;

        target.fgServeRv = null;
    }
}
