/*
 * Stand-in for Picasso (com.squareup.picasso.Picasso) under the shrunken name the app's code uses.
 * The app builds one for the markdown renderer's image plugin (ShareLinkUtils.getPicasso) and
 * loads nothing through it, so it only holds what it was built from; k is Picasso's main-thread
 * handler.
 */
package com.squareup.picasso;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class q_2 {
    public static final Handler k = new Handler(Looper.getMainLooper());

    public final Context context;
    public final j_2 dispatcher;
    public final Object cache;
    public final w_2 stats;

    public q_2(Context context, j_2 dispatcher, Object cache, w_2 stats) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.cache = cache;
        this.stats = stats;
    }
}
