// A stand-in for the WeChat voice SDK (com.qq.wx.voice), which no registry serves here.
// Recognition is simulated: stop() reports as words what the system property wxvoice.input holds
// (split at spaces); without it the result has no words.
package com.qq.wx.voice.recognizer;

import android.content.Context;

import java.util.ArrayList;

public class VoiceRecognizer {

    private static final VoiceRecognizer INSTANCE = new VoiceRecognizer();

    private VoiceRecognizerListener listener;
    private int silentTime;
    private int domain;
    private int resultType;
    private boolean recording;

    public static VoiceRecognizer shareInstance() {
        return INSTANCE;
    }

    public void setSilentTime(int silentTime) {
        this.silentTime = silentTime;
    }

    public void setVrDomain(int domain) {
        this.domain = domain;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public void setListener(VoiceRecognizerListener listener) {
        this.listener = listener;
    }

    public int init(Context context, String appId) {
        return 0;
    }

    public int start() {
        recording = true;
        if (listener != null) {
            listener.onGetVoiceRecordState(VoiceRecordState.Recording);
        }
        return 0;
    }

    public int stop() {
        if (!recording) {
            return -1;
        }
        recording = false;
        if (listener != null) {
            listener.onGetVoiceRecordState(VoiceRecordState.Complete);
            VoiceRecognizerResult result = new VoiceRecognizerResult();
            String input = System.getProperty("wxvoice.input");
            if (input != null) {
                result.words = new ArrayList<>();
                for (String text : input.split(" ")) {
                    VoiceRecognizerResult.Word word = new VoiceRecognizerResult.Word();
                    word.text = text;
                    result.words.add(word);
                }
            }
            listener.onGetResult(result);
        }
        return 0;
    }

    public void destroy() {
        recording = false;
        listener = null;
    }
}
