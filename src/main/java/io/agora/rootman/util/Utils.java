/*
 * Static helpers: an emptiness test, dp-to-pixel conversion, saving synthesized speech to a file
 * and starting another activity.
 */
package io.agora.rootman.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.qq.wx.voice.synthesizer.TextSenderResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Utils {

    /**
     * True when the object is not null and does not print as an empty string.
     */
    public static boolean isnotNull(Object object) {
        // Checks the string form, so an object whose toString is empty, such as an empty
        // StringBuilder, also counts as null.
        return object != null && !"".equals(object.toString());
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to nearest for positive values: 3 dp at density 1.5
        // gives 4.5 + 0.5 = 5, where plain truncation would give 4.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Writes the synthesized voice to a file in the cache folder and returns its path.
     */
    public static String txt2Voice(Context context, TextSenderResult result) {
        // The file name never changes, so each call overwrites the previous voice; a write failure
        // is only printed and the path is returned anyway, so callers may get a missing or partial
        // file.
        File file = new File(context.getCacheDir(), "robot_voice.mp3");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(result.voiceData);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    public static void goToOtherClass(Activity activity, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        // Extras are optional; a null bundle starts the activity with none.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }
}
