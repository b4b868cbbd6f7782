/*
 * Forwards clicks from one supplier ware list row to the row's listener, with position choosing
 * the call: 0 reports the checkbox state, and every other position sends an action code for the
 * row's bound position.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import app.decor.DebouncedClickListener;

public final class SupplierWaresItemClickListener extends DebouncedClickListener {
    public final SupplierWaresAdapterItem item;
    public final int position;

    public SupplierWaresItemClickListener(
            SupplierWaresAdapterItem item, int position) {
        super();
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onDebouncedClick(View v) {
        switch (position) {
            case 0: {
                // The checkbox state is read when the click is handled. Nothing happens when no
                // listener is attached, as in every case below.
                final var checkListener = item.listener;
                if (checkListener != null) {
                    checkListener.onItemChecked(item.getBindPosition(),
                            item.itemCheckBox.isChecked());
                }
                break;
            }
            case 1: {
                // Action codes do not follow position order: position 1 sends 5, positions 2 to 4
                // send 1 to 3, and any other position sends 4.
                final var listener = item.listener;
                if (listener != null) {
                    listener.onItemAction(item.getBindPosition(), 5);
                }
                break;
            }
            case 2: {
                final var listener = item.listener;
                if (listener != null) {
                    listener.onItemAction(item.getBindPosition(), 1);
                }
                break;
            }
            case 3: {
                final var listener = item.listener;
                if (listener != null) {
                    listener.onItemAction(item.getBindPosition(), 2);
                }
                break;
            }
            case 4: {
                final var listener = item.listener;
                if (listener != null) {
                    listener.onItemAction(item.getBindPosition(), 3);
                }
                break;
            }
            default: {
                final var listener = item.listener;
                if (listener != null) {
                    listener.onItemAction(item.getBindPosition(), 4);
                }
                break;
            }
        }
    }
}
