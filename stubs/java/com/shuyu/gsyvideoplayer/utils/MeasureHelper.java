/*
 * Stand-in for GSYVideoPlayer's MeasureHelper (com.shuyu.gsyvideoplayer, not on Maven Central).
 * Only its listener type is used, handed to GSYVideoGLView, which measures nothing here.
 */
package com.shuyu.gsyvideoplayer.utils;

public class MeasureHelper {
    public interface MeasureFormVideoParamsListener {
    }
}
