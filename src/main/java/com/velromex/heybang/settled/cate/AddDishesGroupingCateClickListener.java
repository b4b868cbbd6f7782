/*
 * Forwards a debounced click on a grouping-category row to the row item's click listener, passing
 * the view and the item's current bind position. Every mode value, including any unlisted one,
 * takes the same path, and nothing happens when the item has no listener set.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import app.decor.DebouncedClickListener;

/**
 * @noinspection ALL
 */
public final class AddDishesGroupingCateClickListener extends DebouncedClickListener {

    public final int mode;
    public final AddDishesGroupingCateAdapterItem item;

    /**
     * mode only picks the switch branch; mClickListener and the bind position are read at click
     * time, so a listener set after construction is still used.
     */
    public AddDishesGroupingCateClickListener(AddDishesGroupingCateAdapterItem item, int mode) {
        this.mode = mode;
        this.item = item;
    }

    @Override
    public final void onDebouncedClick(View view) {
        switch (mode) {
            case 0: {
                if (item.mClickListener != null) {
                    item.mClickListener.onItemClick(view, item.getBindPosition());
                }
                break;
            }
            case 1: {
                if (item.mClickListener != null) {
                    item.mClickListener.onItemClick(view, item.getBindPosition());
                }
                break;
            }
            default: {
                if (item.mClickListener != null) {
                    item.mClickListener.onItemClick(view, item.getBindPosition());
                }
                break;
            }
        }
    }
}
