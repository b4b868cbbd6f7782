/*
 * Stand-in for Picasso's thread factory: daemon background threads.
 */
package com.squareup.picasso;

import java.util.concurrent.ThreadFactory;

public class PicassoThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "Picasso-Idle");
        // These threads are daemons, unlike Picasso's own threads.
        thread.setDaemon(true);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
