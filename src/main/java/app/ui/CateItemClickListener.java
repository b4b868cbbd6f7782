/*
 * Debounced click listener that hands clicks on a CateItem2 to the item's own clickListener,
 * passing the clicked view and the item.
 */
package app.ui;

import android.view.View;

import app.decor.DebouncedClickListener;

import com.velromex.heybang.framework.component2.view.CateItem2;

public final class CateItemClickListener extends DebouncedClickListener {

    public final int type;
    public final CateItem2 item;

    public CateItemClickListener(CateItem2 item, int type) {
        this.type = type;
        this.item = item;
    }

    @Override
    public void onDebouncedClick(View v) {
        // All three branches make the same call, so every type value, including ones outside 0 and
        // 1, behaves alike.
        switch (type) {
            case 0: {
                CateItem2 host = item;
                // Without a listener on the item the click is dropped.
                if (host.clickListener != null) {
                    host.clickListener.onItemClick(v, host);
                }
            }
            break;
            case 1: {
                CateItem2 host = item;
                if (host.clickListener != null) {
                    host.clickListener.onItemClick(v, host);
                }
            }
            break;
            default: {
                CateItem2 host = item;
                if (host.clickListener != null) {
                    host.clickListener.onItemClick(v, host);
                }
            }
        }
    }
}
