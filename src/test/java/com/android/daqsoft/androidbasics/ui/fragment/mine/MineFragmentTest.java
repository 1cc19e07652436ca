/*
 * Switches between the bottom tabs of the main activity, then checks that the mine page loads its
 * configured URL into a web view with a JavaScript bridge named android. A failed load flips the
 * page's view animator to its error child, and the retry button flips it back and loads the URL
 * again. The looper is idled after each tab click so the fragment transaction has finished before
 * the container is queried.
 */
package com.android.daqsoft.androidbasics.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.daqsoft.androidbasics.R;
import com.android.daqsoft.androidbasics.common.Constant;
import com.android.daqsoft.androidbasics.http.RequestHtmlData;
import com.android.daqsoft.androidbasics.ui.MainActivity;
import com.android.daqsoft.androidbasics.ui.fragment.serve.ServeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void tabsShowPagesAndMinePageReloadsAfterAFailedLoad() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.main_tab_serve).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof ServeFragment);
        activity.findViewById(R.id.main_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MineFragment mine = (MineFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);

        ShadowWebView web = shadowOf(mine.webViewMine);
        assertEquals(Constant.MINE_URL, web.getLastLoadedUrl());
        assertTrue(web.getJavascriptInterface("android") instanceof RequestHtmlData);

        // Fakes a load failure by calling the page's own web client directly; child 1 of the
        // animator is the error view.
        web.getWebViewClient().onReceivedError(mine.webViewMine, -2, "net", Constant.MINE_URL);
        assertEquals(1, mine.animatorMine.getDisplayedChild());
        // Loading a blank page first means the final last-loaded URL check can only pass if the
        // retry really reloaded the mine URL.
        mine.webViewMine.loadUrl("about:blank");
        mine.mBtnQure.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, mine.animatorMine.getDisplayedChild());
        assertEquals(Constant.MINE_URL, web.getLastLoadedUrl());
    }
}
