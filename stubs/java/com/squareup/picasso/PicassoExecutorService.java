/*
 * Stand-in for Picasso's PicassoExecutorService: a plain thread pool.
 */
package com.squareup.picasso;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Unlike Picasso's own pool, submit is not overridden here, so requests are not ordered by
 * priority.
 */
public class PicassoExecutorService extends ThreadPoolExecutor {
    public PicassoExecutorService(int core, int max, long keepAlive, TimeUnit unit, BlockingQueue<Runnable> queue, ThreadFactory factory) {
        super(core, max, keepAlive, unit, queue, factory);
    }
}
