/*
 * Stand-in for GSYVideoPlayer's ICacheManager (com.shuyu.gsyvideoplayer, not on Maven Central):
 * the cache that keeps a video while it plays.
 */
package com.shuyu.gsyvideoplayer.cache;

import java.io.File;

public interface ICacheManager {
    void setCacheAvailableListener(ICacheAvailableListener listener);

    void release();

    interface ICacheAvailableListener {
        void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
    }
}
