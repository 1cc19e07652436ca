// A stand-in for the WeChat voice SDK (com.qq.wx.voice), which no registry serves here.
package com.qq.wx.voice.synthesizer;

public interface TextSenderListener {

    void onGetResult(TextSenderResult result);

    void onGetError(int errorCode);

    void onGetVoiceRecordState(TextSenderState state);
}
