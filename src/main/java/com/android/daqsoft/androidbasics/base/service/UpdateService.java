/*
 * Started service that downloads an installer package with xUtils and hands it to the system
 * package installer. The download runs asynchronously, and the service stops itself in onFinished,
 * which follows both success and failure.
 */
package com.android.daqsoft.androidbasics.base.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.content.FileProvider;

import com.android.daqsoft.androidbasics.utils.ToastUtils;

import java.io.File;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Downloads the updatepath extra to app storage as <app_name>.apk, opens the installer, then stops.
 */
public class UpdateService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String appName = intent.getStringExtra("app_name");
        RequestParams params = new RequestParams(intent.getStringExtra("updatepath"));
        // Example: app_name "demo" saves to the app files directory as demo.apk.
        params.setSaveFilePath(new File(getFilesDir(), appName + ".apk").getAbsolutePath());
        x.http().get(params, new DefaultProgressCallBack<File>() {
            @Override
            public void onSuccess(File file) {
                Intent install = new Intent(Intent.ACTION_VIEW);
                // The file is exposed through a FileProvider with authority
                // <package>.fileprovider, which must be declared for the files directory.
                install.setDataAndType(FileProvider.getUriForFile(UpdateService.this, getPackageName() + ".fileprovider", file),
                        "application/vnd.android.package-archive");
                // NEW_TASK is required to start an activity from a service, and the read grant
                // lets the installer open the content URI.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(install);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showToast("下载失败");
            }

            @Override
            public void onFinished() {
                stopSelf();
            }
        });
        // The service is not restarted if the process is killed mid-download.
        return START_NOT_STICKY;
    }
}
