/*
 * Hosts the audio guide fragment in a bare activity on the back stack, with the guide URL aimed at
 * the stub server and the stub's audio file registered as a 65-second clip that prepares at once.
 * The total-time label reading 01:05 shows that the guide data and the media are both ready. One
 * button toggles play and pause, and the elapsed label and the seek bar follow playback as the
 * looper's clock is advanced.
 */
package com.android.dravevel.androidbasics.ui.fragment.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.android.daqsoft.androidbasics.StubServer;
import com.dravevel.utils.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IndexAudioFragmentTest {

    @Test
    public void playsPausesAndFollowsTheAudioThenBackLeaves() throws Exception {
        String base = StubServer.start();
        Config.GUIDE_AUDIO_URL = base + "guide/audio";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + "files/audio.wav"), new ShadowMediaPlayer.MediaInfo(65000, 0));
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        IndexAudioFragment page = new IndexAudioFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).addToBackStack(null).commit();
        StubServer.await(() -> "01:05".equals(page.tvAudioTotal.getText().toString()));
        assertEquals("古镇语音讲解", page.tvAudioName.getText().toString());

        page.mImgPlay.performClick();
        // 2.1 seconds of looper time gives 00:02 on the label and at least 2000 on the bar, so the
        // bar's progress counts milliseconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("00:02", page.tvAudioTime.getText().toString());
        assertTrue(page.barAudioProgress.getProgress() >= 2000);

        page.mImgPlay.performClick();
        // While paused, two more seconds of looper time leave the label unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("00:02", page.tvAudioTime.getText().toString());

        // Back pops the transaction added to the back stack, which removes the fragment.
        page.mBack.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isAdded());
    }
}
