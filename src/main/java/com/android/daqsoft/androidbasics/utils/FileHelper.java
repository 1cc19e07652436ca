/*
 * Writes images to storage in two ways: the instance method encodes a Bitmap as a JPEG in a fixed
 * external-storage folder and shows the outcome in a toast, and the static method writes raw bytes
 * to a given path. The instance is a lazily made singleton with no fields.
 */
package com.android.daqsoft.androidbasics.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileHelper {
    private static FileHelper fileHelper;

    public static FileHelper getFileHelper() {
        if (fileHelper == null) {
            fileHelper = new FileHelper();
        }
        return fileHelper;
    }

    /**
     * Saves bitmap as a JPEG under DaQi/Img on external storage and shows where.
     */
    public void savePicToSDCard(Context context, Bitmap bitmap) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/DaQi/Img");
        // mkdirs returns false when the folder already exists; the result is ignored, and a folder
        // that cannot be made shows up as the failure toast when the stream opens.
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            Toast.makeText(context, "图片已保存至" + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(context, "保存图片失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes bytes to path, creating its folders.
     */
    public static void writeByteArrayToImageFile(byte[] bytes, String path) {
        File file = new File(path);
        // The path needs a folder part: for a bare file name, getParentFile returns null.
        file.getParentFile().mkdirs();
        try {
            FileOutputStream out = new FileOutputStream(file);
            out.write(bytes);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
