/*
 * Stand-in for GSYVideoPlayer's CacheFactory (com.shuyu.gsyvideoplayer, not on Maven Central).
 * The stand-in player downloads nothing, so there is no cache to manage: the factory has no
 * manager, and its callers skip the cache.
 */
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    public static ICacheManager getCacheManager() {
        return null;
    }
}
