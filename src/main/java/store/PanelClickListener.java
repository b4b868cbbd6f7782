/*
 * A single debounced listener class dispatches taps on StoreEntryActivity's panel texts, with the
 * panel chosen by the index given when the listener is built.
 */
package store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.velromex.heybang.settled.StoreEntryActivity;

/**
 * Click listener of StoreEntryActivity's three panels: index 0, 1 and 2 call the handler of panel
 * 1, 2 and 3.
 */
public final class PanelClickListener extends DebouncingOnClickListener {
    public final StoreEntryActivity target;
    public final int index;

    public PanelClickListener(StoreEntryActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void doClick(View v) {
        // Index i maps to panel i + 1; any index other than 0 and 1, negatives included, reaches
        // the default and calls panel 3.
        switch (index) {
            case 0:
                target.onPanel1TextClicked();
                break;
            case 1:
                target.onPanel2TextClicked();
                break;
            default:
                target.onPanel3TextClicked();
        }
    }
}
