/*
 * Handles debounced clicks on an AddressAdapterItem row, picking the action by the mode given at
 * construction. Modes 0 and 1 report the click to the item's listener with the clicked view and
 * bound position. Mode 2 calls onItemAction with that position and action 1, and any other mode
 * with action 2.
 */
package com.velromex.heybang.mall;

import android.view.View;

import app.timer.DebouncedClickListener;

public final class AddressItemClickListener extends DebouncedClickListener {

    public final int mode;
    public final AddressAdapterItem item;

    public AddressItemClickListener(AddressAdapterItem model, int mode) {
        this.mode = mode;
        this.item = model;
    }

    @Override
    public final void onSafeClick(View view) {
        AddressAdapterItem model;
        switch (mode) {
            case 0:
                model = this.item;
                // The listener is optional; when it is null the click is dropped without effect.
                if (model.listener != null) {
                    model.listener.onItemBound(view, model.getBindPosition());
                }
                break;
            case 1:
                model = this.item;
                if (model.listener != null) {
                    model.listener.onItemBound(view, model.getBindPosition());
                }
                break;
            case 2:
                model = this.item;
                model.onItemAction(model.getBindPosition(), 1);
                break;
            default:
                model = this.item;
                model.onItemAction(model.getBindPosition(), 2);
                break;
        }
    }
}
