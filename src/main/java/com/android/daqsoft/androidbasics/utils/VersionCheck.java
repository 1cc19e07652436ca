/*
 * Checks for an app update. It reads the installed versionName and sends it through
 * RequestData.checkUpdate, then reads the reply: "0" means up to date, while null, "2" or "3" mean
 * failure. Any other reply is parsed as JSON, and IsUpdate "1" opens alertUserDown2's dialog. That
 * dialog either starts UpdateService with the download path or exits the app.
 */
package com.android.daqsoft.androidbasics.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.android.daqsoft.androidbasics.R;
import com.android.daqsoft.androidbasics.base.IApplication;
import com.android.daqsoft.androidbasics.base.service.UpdateService;
import com.android.daqsoft.androidbasics.http.RequestData;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionCheck {
    /**
     * Static, so it keeps the last version read; if the package lookup fails it holds the previous
     * value, or "" on the first call.
     */
    private static String localVersion = "";

    public static void checkUpdate(final Activity context) {
        try {
            PackageManager manager = context.getApplicationContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            localVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The version goes out even if the lookup failed.
        RequestData.checkUpdate(localVersion, new RequestData.OnDataCallBack() {
            @Override
            public void onSuccess(String result) {
                // Null, "2" and "3" all fall to the failure toast below; "0" is handled before any
                // JSON parsing.
                if (result != null && !result.equals("3") && !result.equals("2")) {
                    if (result.equals("0")) {
                        ToastUtils.showToast("已是最新版本！");
                    } else {
                        try {
                            JSONObject jnewdata = new JSONObject(result);
                            if (jnewdata.get("IsUpdate").toString().equals("1")) {
                                // AppUpdateInfo becomes a string through concatenation; DownPath
                                // is trimmed of surrounding spaces before use as the download url.
                                alertUserDown2(context, jnewdata.get("AppUpdateInfo") + "", jnewdata.get("DownPath").toString().trim());// 发出下载或不下载等提示
                            } else {
                                ToastUtils.showToast("已是最新版本！");
                            }
                        } catch (JSONException e) {
                            ToastUtils.showToast("新版本检测失败！");
                            e.printStackTrace();
                        }
                    }
                } else {
                    ToastUtils.showToast("新版本检测失败！");
                }
            }

            @Override
            public void onFail() {
                ToastUtils.showToast("新版本检测失败！");
            }

            // Nothing runs after the request completes, whatever the outcome.
            @Override
            public void onFinish() {

            }
        });
    }

    public static void alertUserDown2(final Activity context, String text, final String url) {

        // Not cancelable, so the user must press one of the two buttons.
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(false);// 改这个false 让点击外部的区域 是否 退出更改的框
        // show() comes first so the custom layout set on the window afterwards replaces the one
        // the AlertDialog installs when it is shown.
        dialog.show();
        Window window = dialog.getWindow();

        window.setContentView(R.layout.z_system_of_dialog_page);
        TextView tv_title = window.findViewById(R.id.z_system_dialog_tv_dialog_title);

        tv_title.setText("系统更新");
        WebView web_message = window.findViewById(R.id.z_system_dialog_tv_dialog_description);
        // The update text is rendered as HTML in UTF-8 with no base URL.
        web_message.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
        web_message.getSettings().setJavaScriptEnabled(true);
        Button btn_cancel = window.findViewById(R.id.z_system_dialog_btn_dialog_cancel);
        Button btn_sure = window.findViewById(R.id.z_system_dialog_btn_dialog_sure);
        // Declining closes the whole application through IApplication.exit, not only the dialog.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                IApplication.exit();
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The app name and the download url travel to UpdateService under the keys
                // "app_name" and "updatepath".
                Intent updateIntent = new Intent(context, UpdateService.class);
                updateIntent.putExtra("app_name", context.getResources().getString(R.string.app_name));
                updateIntent.putExtra("updatepath", url);
                context.startService(updateIntent);
                dialog.dismiss();
            }
        });
    }
}
