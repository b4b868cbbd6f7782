/*
 * Stand-in for Picasso's Stats (shrunken name w_2): keeps the cache it reports on.
 */
package com.squareup.picasso;

public class w_2 {
    public final Object cache;

    public w_2(Object cache) {
        this.cache = cache;
    }
}
