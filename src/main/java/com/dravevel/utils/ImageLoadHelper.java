/*
 * Hands the address string straight to Fresco's SimpleDraweeView, which loads and displays the
 * image.
 */
package com.dravevel.utils;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 图片加载
 */
public class ImageLoadHelper {

    /**
     * 显示地址上的图片，null则清空
     */
    public static void imageLoad(SimpleDraweeView view, String url) {
        view.setImageURI(url);
    }
}
