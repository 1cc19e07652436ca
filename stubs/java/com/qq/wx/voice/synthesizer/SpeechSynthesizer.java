// A stand-in for the WeChat voice SDK (com.qq.wx.voice), which no registry serves here.
// Synthesis is simulated: start(text) answers at once with the text's bytes as the voice data.
package com.qq.wx.voice.synthesizer;

import android.content.Context;

public class SpeechSynthesizer {

    private static final SpeechSynthesizer INSTANCE = new SpeechSynthesizer();

    private TextSenderListener listener;
    private int format;
    private float volume;

    public static SpeechSynthesizer shareInstance() {
        return INSTANCE;
    }

    public void setFormat(int format) {
        this.format = format;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setListener(TextSenderListener listener) {
        this.listener = listener;
    }

    public int init(Context context, String appId) {
        return 0;
    }

    public int start(String text) {
        if (listener == null) {
            return -1;
        }
        listener.onGetVoiceRecordState(TextSenderState.Start);
        TextSenderResult result = new TextSenderResult();
        result.voiceData = text.getBytes();
        listener.onGetResult(result);
        listener.onGetVoiceRecordState(TextSenderState.Complete);
        return 0;
    }

    public void destroy() {
        listener = null;
    }
}
