/*
 * Launches the main activity and checks that the home fragment sits in the main container, is
 * visible, and has its banner, scenic list and bottom-bar fields bound. A null field would mean
 * view binding failed for the home layout.
 */
package com.android.daqsoft.androidbasics.ui.fragment.index;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.android.daqsoft.androidbasics.R;
import com.android.daqsoft.androidbasics.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheHomePageWithItsViewsBound() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        IndexFragment home = (IndexFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertNotNull(home);
        // isShown is true only when the fragment's view and every one of its ancestors are
        // visible.
        assertTrue(home.getView().isShown());
        assertNotNull(home.mBanner);
        assertNotNull(home.indexScinicAll);
        assertNotNull(home.indexBottom5);
        assertNotNull(home.mLLbottom);
    }
}
