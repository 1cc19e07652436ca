// A stand-in for the WeChat voice SDK (com.qq.wx.voice), which no registry serves here.
package com.qq.wx.voice.recognizer;

public interface VoiceRecognizerListener {

    void onGetResult(VoiceRecognizerResult result);

    void onGetError(int errorCode);

    void onGetVoiceRecordState(VoiceRecordState state);

    void onVolumeChanged(int volume);
}
