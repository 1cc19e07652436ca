/*
 * Opens one app screen for inspection instead of checking it with assertions. launch points the
 * app's URL constants at the stub server, builds the intent the chosen screen expects from the
 * screen system property, and runs the main looper for about 1.5 s so loads can complete. It then
 * dumps the visible texts and renders the window to a fixed-size PNG. printTexts walks the view
 * tree depth first and is also applied to a dialog still showing on top.
 */
package com.android.daqsoft.androidbasics;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.daqsoft.androidbasics.common.Constant;
import com.android.daqsoft.androidbasics.ui.MainActivity;
import com.android.daqsoft.androidbasics.ui.PictureActivity;
import com.android.daqsoft.androidbasics.ui.fragment.video.VideoVitamioActivity;
import com.dravevel.utils.Config;

import io.agora.rootman.ui.RootActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Not a test: run.sh starts one screen of the app here, the host's part, against the stub server,
 * prints the texts it shows and saves target/screens/NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        String base = StubServer.start();
        // These constants are static, so they must be set before the activity is built for its
        // requests to reach the stub server, and they stay changed for the rest of the JVM.
        Constant.UPDATE_URL = base + "app/checkUpdate";
        Constant.MINE_URL = base + "mine/index.html";
        Constant.POLICE_URL = base + "police/report";
        Constant.ACTUAL_URL = base + "scenic/actual";
        Config.GUIDE_AUDIO_URL = base + "guide/audio";
        // Any other value, or none, opens MainActivity with an otherwise empty intent.
        String screen = System.getProperty("screen", "MainActivity");
        Intent intent = new Intent();
        Class<? extends Activity> type = MainActivity.class;
        if (screen.equals("RootActivity")) {
            type = RootActivity.class;
            // RootActivity gets its robot endpoints under the stub server's robot/ path through
            // these extras.
            intent.putExtra("robotbaseurl", base + "robot/");
            intent.putExtra("robotwxid", "stub");
        } else if (screen.equals("PictureActivity")) {
            type = PictureActivity.class;
            // The third image carries a name query, and its position, 2, is listed in positions
            // with isIncludeLongImage set, so that page is treated as the long image.
            intent.putStringArrayListExtra("imgList", new ArrayList<>(Arrays.asList(base + "files/img1.png",
                    base + "files/img2.png", base + "files/long.png?name=scenic-long-image-000001")));
            intent.putExtra("position", 0);
            intent.putExtra("isIncludeLongImage", true);
            intent.putIntegerArrayListExtra("positions", new ArrayList<>(Arrays.asList(2)));
        } else if (screen.equals("VideoVitamioActivity")) {
            type = VideoVitamioActivity.class;
            String video = base + "files/video.mp4";
            // The device's decoder: the shadow player needs to be told the media it will play.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(5000, 0));
            intent.putExtra(Constant.VIDEO_PATH, video);
            intent.putExtra(Constant.VIDEO_TITLE, "古镇风光");
            intent.putExtra(Constant.VIDEO_IMG, base + "files/img2.png");
        }
        // setClass gives the empty intent the chosen screen as its component, matching the class
        // passed to buildActivity.
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), type);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling and sleeping in turns for 1.5 s lets work finishing on other threads post back to
        // the main looper and run; a single idle would run only what is queued at that moment.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + screen + " shows:");
        printTexts(root);
        // Only the latest dialog is checked, and only while it is still showing.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            System.out.println("== and a dialog over it:");
            printTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        }
        // Measured and laid out again at 480×800 with EXACTLY, so the PNG size never depends on
        // the emulated display.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        // The class's NATIVE graphics mode is what lets draw put real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + screen + ".png");
        // The result of mkdirs is ignored; if the folder can't be made, opening the stream below
        // throws.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Anything not VISIBLE is skipped with its whole subtree, so texts inside a hidden
        // container are not printed even when they are visible themselves.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
