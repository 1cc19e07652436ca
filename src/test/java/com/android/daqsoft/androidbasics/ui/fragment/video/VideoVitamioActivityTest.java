/*
 * Opens the video activity with a path, a title and a cover image in its intent and checks the
 * player lifecycle: playback starts once the media is prepared, the player is released on back,
 * and a timeout toasts and closes the activity only when the clip never reaches playing.
 * Robolectric's shadow media player replaces real playback; open() registers each clip with a
 * 60-second duration and a chosen preparation delay. The create listener keeps the shadow of
 * whichever player the video library creates so that its state can be polled. The timeout tests
 * advance the main looper's clock instead of sleeping.
 */
package com.android.daqsoft.androidbasics.ui.fragment.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.daqsoft.androidbasics.R;
import com.android.daqsoft.androidbasics.StubServer;
import com.android.daqsoft.androidbasics.common.Constant;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoVitamioActivityTest {
    /**
     * Written by the create listener and read inside await conditions, hence volatile.
     */
    private volatile ShadowMediaPlayer player;

    private ActivityController<VideoVitamioActivity> open(String path, int preparationDelay) throws Exception {
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
        // A delay of 0 lets preparation finish at once; a negative delay keeps the shadow player
        // from ever completing preparation on its own, which the never-plays and back tests rely
        // on.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(60000, preparationDelay));
        Intent intent = new Intent().putExtra(Constant.VIDEO_PATH, path).putExtra(Constant.VIDEO_TITLE, "景区视频")
                .putExtra(Constant.VIDEO_IMG, StubServer.start() + "files/bg.png");
        return Robolectric.buildActivity(VideoVitamioActivity.class, intent).setup();
    }

    @Test
    public void playsAfterPrepareAndBackReleases() throws Exception {
        final VideoVitamioActivity activity = open(StubServer.start() + "files/video.mp4", 0).get();
        assertEquals("景区视频", activity.mVideoView.titleTextView.getText().toString());
        assertEquals(View.GONE, activity.mVideoView.backButton.getVisibility());
        StubServer.await(() -> activity.mVideoView.currentState == JCVideoPlayer.CURRENT_STATE_PLAYING);
        assertTrue(JCMediaManager.instance().mediaPlayer.isPlaying());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Back must release the library's player, and END is the state a released shadow player
        // reaches.
        StubServer.await(() -> player.getState() == ShadowMediaPlayer.State.END);
        assertEquals(JCVideoPlayer.CURRENT_STATE_NORMAL, activity.mVideoView.currentState);
    }

    @Test
    public void clipStillPlayingAtTheTimeoutGetsNoToast() throws Exception {
        final VideoVitamioActivity activity = open(StubServer.start() + "files/video.mp4", 0).get();
        StubServer.await(() -> activity.mVideoView.currentState == JCVideoPlayer.CURRENT_STATE_PLAYING);
        // 17 seconds is past the point where the never-plays test sees the timeout fire, so this
        // proves that a playing clip is exempt from it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17));
        assertEquals(JCVideoPlayer.CURRENT_STATE_PLAYING, activity.mVideoView.currentState);
        assertFalse(ShadowToast.showedToast("加载超时"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void clipPausedAtTheTimeoutStaysOpen() throws Exception {
        final VideoVitamioActivity activity = open(StubServer.start() + "files/video.mp4", 0).get();
        StubServer.await(() -> activity.mVideoView.currentState == JCVideoPlayer.CURRENT_STATE_PLAYING);
        // Clicking start while playing pauses the clip, which covers a clip that has started but
        // is paused when the timeout comes.
        activity.mVideoView.startButton.performClick();
        assertEquals(JCVideoPlayer.CURRENT_STATE_PAUSE, activity.mVideoView.currentState);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17));
        assertFalse(ShadowToast.showedToast("加载超时"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void timeoutFinishesVideoThatNeverPlays() throws Exception {
        VideoVitamioActivity activity = open(StubServer.start() + "files/never.mp4", -1).get();
        // The activity is still open at 15 seconds and has toasted and finished by 17, so the
        // timeout falls between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("加载超时", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoBackLeaves() throws Exception {
        // A clip that never prepares, so the back button is tested before any playback has begun.
        VideoVitamioActivity activity = open(StubServer.start() + "files/video.mp4", -1).get();
        activity.findViewById(R.id.video_back).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife enable clicks again for later tests
        assertTrue(activity.isFinishing());
        assertEquals(JCVideoPlayer.CURRENT_STATE_NORMAL, activity.mVideoView.currentState);
    }
}
