/*
 * Exercises the update check against the stub server. An up-to-date or failed check ends in a
 * toast, while a newer version shows a dialog: its confirm button starts the download service and
 * its cancel button finishes the activity. setUp points the update URL at the stub and builds a
 * plain activity for the check to attach its dialog or toast to. check() clears earlier toasts
 * first so an old one cannot satisfy the wait, then returns the latest dialog, which is null when
 * only a toast was shown.
 */
package com.android.daqsoft.androidbasics.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.android.daqsoft.androidbasics.R;
import com.android.daqsoft.androidbasics.StubServer;
import com.android.daqsoft.androidbasics.base.service.UpdateService;
import com.android.daqsoft.androidbasics.common.Constant;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {
    private AppCompatActivity activity;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Constant.UPDATE_URL = StubServer.start() + "app/checkUpdate";
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private Dialog check() throws Exception {
        ShadowToast.reset();
        VersionCheck.checkUpdate(activity);
        StubServer.await(() -> ShadowToast.getTextOfLatestToast() != null || ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void upToDateOrFailedShowsToast() throws Exception {
        // Making the installed version name equal to the version the stub reports lets the check
        // treat the app as current.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.3";
        check();
        assertEquals("已是最新版本！", ShadowToast.getTextOfLatestToast());

        // The stub has no reply for this path, which leads to the failure toast.
        Constant.UPDATE_URL = StubServer.start() + "app/none";
        check();
        assertEquals("新版本检测失败！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newVersionSureDownloadsApkAndOpensInstaller() throws Exception {
        // With the default installed version the stub's version counts as newer, so a dialog comes
        // back.
        Dialog dialog = check();
        WebView info = dialog.findViewById(R.id.z_system_dialog_tv_dialog_description);
        assertTrue(shadowOf(info).getLastLoadDataWithBaseURL().data.contains("1.0.3 版本更新"));
        dialog.findViewById(R.id.z_system_dialog_btn_dialog_sure).performClick();
        assertFalse(dialog.isShowing());

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(UpdateService.class.getName(), started.getComponent().getClassName());
        // Robolectric does not run a started service by itself, so the service is built from the
        // captured intent and given a start command to carry out the download.
        UpdateService service = Robolectric.buildService(UpdateService.class, started).create().startCommand(0, 1).get();
        StubServer.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer receives a file-provider content URI for the apk named after the app
        // label, encoded with Uri.encode, and not a plain file path.
        assertEquals(Uri.parse("content://com.android.daqsoft.androidbasics.fileprovider/files/"
                + Uri.encode(app.getString(R.string.app_name)) + ".apk"), install.getData());
        // The downloaded file in the app's files directory must match the stub's apk byte for
        // byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/app.apk").toPath()),
                Files.readAllBytes(new File(app.getFilesDir(), app.getString(R.string.app_name) + ".apk").toPath()));
        // The service stops itself once it has handed the apk to the installer.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void cancelExits() throws Exception {
        check().findViewById(R.id.z_system_dialog_btn_dialog_cancel).performClick();
        assertTrue(activity.isFinishing());
    }
}
