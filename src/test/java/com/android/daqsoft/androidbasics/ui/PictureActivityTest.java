/*
 * Robolectric tests of PictureActivity fed image URLs from the stub server. Ordinary images either
 * load into their pages or raise a failure toast, and a loaded one can be saved. A long image is
 * downloaded to a cache file and shown as strips in a scroll view, while an already cached long
 * image is shown without any network. open builds the intent the activity reads, page fetches a
 * page view by position and bitmapWidth reads the decoded width. The region decoder shadow is
 * registered for the whole class.
 */
package com.android.daqsoft.androidbasics.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.daqsoft.androidbasics.R;
import com.android.daqsoft.androidbasics.StubServer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapRegionDecoder;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PictureActivityTest.RegionDecoder.class)
public class PictureActivityTest {

    /** Robolectric's decoder reads the options without the null check Android has. */
    @Implements(BitmapRegionDecoder.class)
    public static class RegionDecoder extends ShadowBitmapRegionDecoder {
        @Implementation
        protected Bitmap decodeRegion(Rect rect, BitmapFactory.Options options) {
            // Returns a blank bitmap the size of the region, so strip decoding works with any
            // options object, null included.
            return Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        }
    }

    private PictureActivity open(boolean longImage, String... urls) {
        // Opens at the last URL and always lists position 0 in positions; whether that page is
        // treated as a long image depends on longImage.
        Intent intent = new Intent().putStringArrayListExtra("imgList", new ArrayList<>(Arrays.asList(urls)))
                .putExtra("position", urls.length - 1).putExtra("isIncludeLongImage", longImage)
                .putIntegerArrayListExtra("positions", new ArrayList<>(Arrays.asList(0)));
        return Robolectric.buildActivity(PictureActivity.class, intent).setup().get();
    }

    /** Each page is added at index 0, the current one (the last) first, so children follow positions. */
    private View page(PictureActivity activity, int position) {
        return ((ViewPager) activity.findViewById(R.id.view_pager)).getChildAt(position);
    }

    private static int bitmapWidth(View page) {
        // Expects the page's photoview to hold a BitmapDrawable; an empty view or another drawable
        // type throws here.
        return ((BitmapDrawable) ((ImageView) page.findViewById(R.id.photoview)).getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void opensAtPositionLoadsImagesAndSaves() throws Exception {
        String base = StubServer.start();
        final PictureActivity activity = open(false, base + "files/img1.png", base + "files/missing.png");
        // Opening at urls.length - 1 with two URLs makes the current item 1.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        // Waits for both outcomes, the missing file's toast and the first image's drawable, since
        // the two loads can finish in either order.
        StubServer.await(() -> "获取图片失败".equals(ShadowToast.getTextOfLatestToast())
                && ((ImageView) page(activity, 0).findViewById(R.id.photoview)).getDrawable() != null);
        // The first page carries the 320-wide served image, and the page for the missing file
        // shows a 16-wide bitmap instead.
        assertEquals(320, bitmapWidth(page(activity, 0)));
        assertEquals(16, bitmapWidth(page(activity, 1)));

        // Saving from the first page must write exactly one file into the image folder on external
        // storage, with a toast that starts with the expected prefix followed by that file's path.
        page(activity, 0).findViewById(R.id.save_pic_textview).performClick();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DaQi/Img").listFiles();
        assertEquals(1, saved.length);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("图片已保存至" + saved[0].getPath()));

        activity.findViewById(R.id.picture_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadsLongImageThenShowsItInStrips() throws Exception {
        String url = StubServer.start() + "files/long.png?name=abcdefghijklmnopqrstuvwxyz";
        // The expected cache name is the 18 characters at indexes 41 to 59 of the URL plus .image;
        // the long name query keeps those indexes inside the string.
        final File cached = new File(Environment.getExternalStorageDirectory(), "DaQi/Img/" + url.substring(41, 59) + ".image");
        final PictureActivity activity = open(true, url);
        final LinearLayout strips = page(activity, 0).findViewById(R.id.linearLayout);
        // Strips appear only after download and decoding, so the test waits for the first child.
        StubServer.await(() -> strips.getChildCount() > 0);
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/long.png").toPath()), Files.readAllBytes(cached.toPath()));
        // The served long.png is cut into 3 strips, shown inside the now visible scroll view.
        assertEquals(3, strips.getChildCount());
        assertEquals(View.VISIBLE, page(activity, 0).findViewById(R.id.scrollView).getVisibility());

        // A click on the strip container finishes the activity with the fade-out exit transition.
        strips.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(android.R.anim.fade_out, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void showsCachedLongImageWithoutDownload() throws Exception {
        // Nothing is served on loopback port 1, so the test can only pass if the image comes from
        // the cache.
        String url = "http://127.0.0.1:1/not-served/long.png?name=abcdefghijklmnopqrstuvwxyz";
        File cached = new File(Environment.getExternalStorageDirectory(), "DaQi/Img/" + url.substring(41, 59) + ".image");
        cached.getParentFile().mkdirs();
        // The file is copied to the exact cache path before opening, so the activity finds it
        // during setup.
        Files.copy(new File("stubs/server/files/long.png").toPath(), cached.toPath());
        PictureActivity activity = open(true, url);
        // The strips exist right after setup with no wait, and the progress view stays GONE.
        assertEquals(3, ((LinearLayout) page(activity, 0).findViewById(R.id.linearLayout)).getChildCount());
        assertEquals(View.GONE, page(activity, 0).findViewById(R.id.progress_in_viewpager).getVisibility());
        page(activity, 0).findViewById(R.id.save_pic_textview).performClick(); // strips only: nothing to save
        // The save click must leave the activity running.
        assertFalse(activity.isFinishing());
    }
}
