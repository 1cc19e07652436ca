// A stand-in for the WeChat voice SDK (com.qq.wx.voice), which no registry serves here.
package com.qq.wx.voice.recognizer;

import java.util.List;

public class VoiceRecognizerResult {

    /** The recognized words; null when nothing was heard. */
    public List<Word> words;

    public static class Word {
        public String text;
    }
}
