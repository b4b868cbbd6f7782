/*
 * Stand-in for Picasso (com.squareup.picasso.Picasso), built the way the app's code builds it.
 * The app builds one for the markdown renderer's image plugin (ShareLinkUtils.getPicasso) and
 * loads nothing through it, so it only holds what it was built from; HANDLER is Picasso's main-thread
 * handler.
 */
package com.squareup.picasso;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Picasso {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public final Context context;
    public final Dispatcher dispatcher;
    public final Object cache;
    public final Stats stats;

    public Picasso(Context context, Dispatcher dispatcher, Object cache, Stats stats) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.stats = stats;
    }
}
