/*
 * Recycler view holder carrying the McItem for its row; item stays null until assigned.
 */
package com.ixlanor.mcadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class McViewHolder extends RecyclerView.ViewHolder {
    public McItem item;

    public McViewHolder(View view) {
        super(view);
    }
}
