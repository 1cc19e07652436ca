// A stand-in for the WeChat voice SDK (com.qq.wx.voice), which no registry serves here.
// It keeps the playing state of the file it is given and tells its callback (the context, when it
// is a PlayerCallback); no sound is made.
package com.qq.wx.voice.util;

import android.content.Context;

public class Player {

    public interface PlayerCallback {
        void onGetPlayerStatePlaying();

        void onGetPlayerStatePause();

        void onGetPlayerStateStop();
    }

    private PlayerCallback callback;
    private String file;
    private boolean playing;

    public Player(Context context) {
        if (context instanceof PlayerCallback) {
            callback = (PlayerCallback) context;
        }
    }

    public void playFile(String file) {
        if (playing && callback != null) {
            callback.onGetPlayerStateStop();
        }
        this.file = file;
        play();
    }

    public void play() {
        if (file == null) {
            return;
        }
        playing = true;
        if (callback != null) {
            callback.onGetPlayerStatePlaying();
        }
    }

    public void pause() {
        playing = false;
        if (callback != null) {
            callback.onGetPlayerStatePause();
        }
    }

    public void stop() {
        playing = false;
        file = null;
        if (callback != null) {
            callback.onGetPlayerStateStop();
        }
    }

    public boolean isPlaying() {
        return playing;
    }
}
