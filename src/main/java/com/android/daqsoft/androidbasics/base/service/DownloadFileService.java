/*
 * Bound service that downloads a URL to a file through xUtils. A client binds, gets the service
 * from MyBinder, calls setCallback, then download; pause cancels the request in flight.
 */
package com.android.daqsoft.androidbasics.base.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DownloadFileService extends Service {

    private MyBinder binder = new MyBinder();
    private DefaultProgressCallBack<File> callback;
    private Callback.Cancelable cancelable;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class MyBinder extends Binder {
        public DownloadFileService getDownloadFileService() {
            return DownloadFileService.this;
        }
    }

    /**
     * Does nothing until setCallback has supplied a callback; an empty path leaves the save path
     * unset on the request.
     */
    public void download(String url, String path) {
        if (callback != null) {
            RequestParams requestParams = new RequestParams(url);
            if (!TextUtils.isEmpty(path)) {
                requestParams.setSaveFilePath(path);
            }
            this.cancelable = x.http().get(requestParams, this.callback);
        }
    }

    /**
     * Only the latest download can be cancelled, since each download overwrites the handle.
     */
    public void pause() {
        if (cancelable != null) cancelable.cancel();
    }

    public void setCallback(DefaultProgressCallBack<File> callback) {
        this.callback = callback;
    }

}
