/*
 * Stand-in for Picasso's PicassoExecutorService (shrunken name s_2): a plain thread pool.
 */
package com.squareup.picasso;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class s_2 extends ThreadPoolExecutor {
    public s_2(int core, int max, long keepAlive, TimeUnit unit, BlockingQueue<Runnable> queue, ThreadFactory factory) {
        super(core, max, keepAlive, unit, queue, factory);
    }
}
