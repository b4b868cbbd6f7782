/*
 * Debounced click listener that hands clicks on a DishesSpecItem2 to the item's listener, with the
 * view and the item.
 */
package app.ui;

import android.view.View;

import app.decor.DebouncedClickListener;

import com.velromex.heybang.framework.component2.view.DishesSpecItem2;

public final class DishesSpecItem2ClickListener extends DebouncedClickListener {

    public final int type;
    public final DishesSpecItem2 item;

    public DishesSpecItem2ClickListener(DishesSpecItem2 item, int type) {
        this.type = type;
        this.item = item;
    }

    @Override
    public void onDebouncedClick(View v) {
        // Both branches make the same call, so the result does not depend on type.
        switch (type) {
            case 0: {
                DishesSpecItem2 host = item;
                // No listener set means the click is dropped.
                if (host.listener != null) {
                    host.listener.onItemClick(v, host);
                }
            }
            break;
            default: {
                DishesSpecItem2 host = item;
                if (host.listener != null) {
                    host.listener.onItemClick(v, host);
                }
            }
        }
    }
}
