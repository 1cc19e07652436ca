/*
 * No-op implementation of every xUtils progress callback, so anonymous subclasses override only
 * the events they need, as UpdateService does with onSuccess, onError and onFinished.
 */
package com.android.daqsoft.androidbasics.base.service;

import org.xutils.common.Callback;

/**
 * A progress callback that does nothing; callers override what they need.
 */
public class DefaultProgressCallBack<T> implements Callback.ProgressCallback<T> {
    @Override
    public void onWaiting() {
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {
    }

    @Override
    public void onSuccess(T result) {
    }

    /**
     * Errors are dropped unless a subclass overrides this.
     */
    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
