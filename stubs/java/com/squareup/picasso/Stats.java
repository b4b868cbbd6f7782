/*
 * Stand-in for Picasso's Stats: keeps the cache it reports on.
 */
package com.squareup.picasso;

public class Stats {
    public final Object cache;

    public Stats(Object cache) {
        this.cache = cache;
    }
}
