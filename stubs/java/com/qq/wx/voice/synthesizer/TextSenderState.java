// A stand-in for the WeChat voice SDK (com.qq.wx.voice), which no registry serves here.
package com.qq.wx.voice.synthesizer;

public enum TextSenderState {
    Start, Complete
}
