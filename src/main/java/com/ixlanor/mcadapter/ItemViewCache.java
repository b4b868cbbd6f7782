/*
 * Holds a SparseArray of views, which stays null until something assigns it.
 */
package com.ixlanor.mcadapter;

import android.util.SparseArray;

public final class ItemViewCache {
    public SparseArray views;

    public ItemViewCache() {
        this.views = null;
    }
}
