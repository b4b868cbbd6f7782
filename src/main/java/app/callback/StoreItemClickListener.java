/*
 * Pairs a StoreItem with a type code as a DebouncedClickListener, so that a view can be wired to
 * the item. The type is read only by the switch in onSafeClick.
 */
package app.callback;

import android.view.View;

import app.timer.DebouncedClickListener;

import com.velromex.heybang.framework.component.view.StoreItem;

public final class StoreItemClickListener extends DebouncedClickListener {
    public final int type;
    public final StoreItem item;

    public StoreItemClickListener(StoreItem item, int type) {
        this.type = type;
        this.item = item;
    }

    @Override
    public final void onSafeClick(View target) {
        // Neither click type triggers any action on the store item
        switch (type) {
            case 0 -> {
            }
            default -> {
            }
        }
    }
}
