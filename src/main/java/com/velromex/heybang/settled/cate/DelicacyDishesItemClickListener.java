/*
 * Handles debounced clicks on one dish row. actionId chooses what is forwarded to the item's
 * listener, always with the position the item is bound to at click time: 0 reports the checkbox's
 * current checked state, 1 to 3 pass their own number to onItemAction, and any other value passes
 * 4. When the item has no listener, nothing happens.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import app.decor.DebouncedClickListener;

public final class DelicacyDishesItemClickListener extends DebouncedClickListener {
    public final int actionId;
    public final DelicacyDishesAdapterItem item;

    public DelicacyDishesItemClickListener(DelicacyDishesAdapterItem item, int actionId) {
        this.actionId = actionId;
        this.item = item;
    }

    @Override
    public void onDebouncedClick(View view) {
        switch (actionId) {
            case 0:
                if (item.listener != null) {
                    // The checked state is read from the checkbox when the click arrives, not
                    // stored earlier.
                    item.listener.onItemChecked(item.getBindPosition(), item.itemCheckBox.isChecked());
                }
                break;
            case 1:
                if (item.listener != null) {
                    item.listener.onItemAction(item.getBindPosition(), 1);
                }
                break;
            case 2:
                if (item.listener != null) {
                    item.listener.onItemAction(item.getBindPosition(), 2);
                }
                break;
            case 3:
                if (item.listener != null) {
                    item.listener.onItemAction(item.getBindPosition(), 3);
                }
                break;
            default:
                if (item.listener != null) {
                    item.listener.onItemAction(item.getBindPosition(), 4);
                }
                break;
        }
    }
}
