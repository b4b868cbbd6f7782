/*
 * Turns a debounced click on a wares category row into a position-change callback. Mode 0 reports
 * code 1 and any other mode reports code 2, each with the item's current bind position. Nothing
 * happens when the item has no listener.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import app.decor.DebouncedClickListener;

public final class SupplierWaresCategoryClickListener2 extends DebouncedClickListener {

    public final SupplierWaresCategoryAdapterItem item;

    /**
     * The mode is fixed at construction, so each clickable view gets its own instance that always
     * reports the same code.
     */
    public SupplierWaresCategoryClickListener2(SupplierWaresCategoryAdapterItem item, int i) {
        super();
        this.mode = i;
        this.item = item;
    }
    public final int mode;

    @Override
    public final void onDebouncedClick(View view) {
        switch (mode) {
            case 0:
                SupplierWaresCategoryAdapterItem item = this.item;
                if (item.listener != null) {
                    item.listener.onPositionChanged(item.getBindPosition(), 1);
                    break;
                }
                break;
            default:
                SupplierWaresCategoryAdapterItem item2 = this.item;
                if (item2.listener != null) {
                    item2.listener.onPositionChanged(item2.getBindPosition(), 2);
                    break;
                }
                break;
        }
    }
}
