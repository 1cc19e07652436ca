// A stand-in for the WeChat voice SDK (com.qq.wx.voice), which no registry serves here.
package com.qq.wx.voice.recognizer;

public enum VoiceRecordState {
    Recording, Complete
}
