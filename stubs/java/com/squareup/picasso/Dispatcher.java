/*
 * Stand-in for Picasso's Dispatcher: holds the executor, main-thread handler,
 * downloader, cache and stats the app builds it with (ShareLinkUtils.getPicasso).
 */
package com.squareup.picasso;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.ExecutorService;

public class Dispatcher {
    public final Context context;
    public final ExecutorService service;
    public final Handler mainHandler;
    public final Object downloader;
    public final Object cache;
    public final Stats stats;

    public Dispatcher(Context context, ExecutorService service, Handler mainHandler, Object downloader, Object cache, Stats stats) {
        this.context = context;
        this.service = service;
        this.mainHandler = mainHandler;
        this.downloader = downloader;
        this.cache = cache;
        this.stats = stats;
    }
}
