package com.ixlanor.mcadapter;

import android.view.View;

import androidx.recyclerview.widget.n0_2;

/**
 * Wraps a row view together with its bound McItem.
 */
public final class McViewHolder extends n0_2 {
    public McItem item;

    public McViewHolder(View view) {
        super(view);
    }
}
