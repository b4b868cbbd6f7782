/*
 * Stand-in for GSYVideoPlayer's FileUtils (com.shuyu.gsyvideoplayer, not on Maven Central): saves
 * a frame shot as a JPEG file.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.File;

public class FileUtils {
    public static void saveBitmap(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.e("GSYVideoPlayer", "saveBitmap failed", e);
        }
    }
}
