/*
 * Debounced click listener that hands clicks on a DrinksPrizeItem to that item's listener, with
 * the clicked view and the item.
 */
package app.ui;

import android.view.View;

import app.decor.DebouncedClickListener;

import com.velromex.heybang.framework.component2.view.DrinksPrizeItem;

public final class DrinksPrizeItemClickListener extends DebouncedClickListener {

    public final int type;
    public final DrinksPrizeItem item;

    public DrinksPrizeItemClickListener(DrinksPrizeItem item, int type) {
        this.type = type;
        this.item = item;
    }

    @Override
    public void onDebouncedClick(View v) {
        // Both branches make the same call; type does not change the result, and a null listener
        // drops the click.
        switch (type) {
            case 0: {
                DrinksPrizeItem host = item;
                if (host.listener != null) {
                    host.listener.onItemClick(v, host);
                }
            }
            break;
            default: {
                DrinksPrizeItem host = item;
                if (host.listener != null) {
                    host.listener.onItemClick(v, host);
                }
            }
        }
    }
}
