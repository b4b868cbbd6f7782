/*
 * Debounced click listener built from a DrinksPrizeItemBak and a type; it keeps both, and its
 * handler does nothing for any type.
 */
package app.ui;

import android.view.View;

import app.decor.DebouncedClickListener;

import com.velromex.heybang.framework.component2.view.DrinksPrizeItemBak;

public final class DrinksPrizeItemBakClickListener extends DebouncedClickListener {

    public final int type;
    public final DrinksPrizeItemBak item;

    public DrinksPrizeItemBakClickListener(DrinksPrizeItemBak item, int type) {
        this.type = type;
        this.item = item;
    }

    @Override
    public void onDebouncedClick(View v) {
        // Neither click type triggers any action.
        switch (type) {
            // Left empty, as is the default branch below.
            case 0: {
            }
            break;
            default: {
            }
        }
    }
}
