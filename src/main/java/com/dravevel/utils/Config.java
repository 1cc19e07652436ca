/*
 * The two codes are final; the audio address is not, so code may reassign it.
 */
package com.dravevel.utils;

/**
 * 导览配置
 */
public class Config {

    public static final String SITECODE = "daqsoft";

    public static final String LANG = "cn";

    /** 导览语音详情，GET ?id=&siteCode=&lang= */
    public static String GUIDE_AUDIO_URL = "http://127.0.0.1:8360/guide/audio";
}
