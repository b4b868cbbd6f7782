/*
 * Stand-in for GSYVideoPlayer's Debuger (com.shuyu.gsyvideoplayer, not on Maven Central): the
 * player's log.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    public static void printfError(String log) {
        Log.e("GSYVideoPlayer", log);
    }
}
