/*
 * Debounced click listener for a DishesSpecItem that picks between the item's name and value
 * option handlers by type.
 */
package app.ui;

import android.view.View;

import app.decor.DebouncedClickListener;

import com.velromex.heybang.framework.component2.view.DishesSpecItem;

public final class DishesSpecItemClickListener extends DebouncedClickListener {

    public final int type;
    public final DishesSpecItem item;

    public DishesSpecItemClickListener(DishesSpecItem item, int type) {
        this.type = type;
        this.item = item;
    }

    @Override
    public void onDebouncedClick(View v) {
        // Type 0 goes to nameSpecOptions, and every other value goes to valueSpecOptions; each is
        // skipped when it is null.
        switch (type) {
            case 0: {
                DishesSpecItem host = item;
                if (host.nameSpecOptions != null) {
                    host.nameSpecOptions.onItemClick(v, host);
                }
            }
            break;
            default: {
                DishesSpecItem host = item;
                if (host.valueSpecOptions != null) {
                    host.valueSpecOptions.onItemClick(v, host);
                }
            }
        }
    }
}
