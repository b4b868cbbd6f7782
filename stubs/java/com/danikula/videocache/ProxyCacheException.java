/*
 * Stand-in for AndroidVideoCache's ProxyCacheException (com.danikula:videocache, JitPack only):
 * the error of the local proxy that caches video while it plays.
 */
package com.danikula.videocache;

public class ProxyCacheException extends Exception {
    public ProxyCacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
