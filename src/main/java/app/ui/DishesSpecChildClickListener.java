/*
 * Routes child clicks inside a DishesSpecItem to one of two row handlers on that item, picked by
 * type; the handler gets the item, the child and the clicked view.
 */
package app.ui;

import android.view.View;

import app.callback.ItemEventListener;

import com.velromex.heybang.framework.component2.view.DishesSpecItem;
import com.velromex.heybang.framework.component2.view.DishesSpecValueItem;
import com.velromex.heybang.framework.component2.view.UploadViewItem;

public final class DishesSpecChildClickListener implements ItemEventListener {

    public final int type;
    public final DishesSpecItem specItem;

    public DishesSpecChildClickListener(DishesSpecItem specItem, int type) {
        this.type = type;
        this.specItem = specItem;
    }

    @Override
    public void onItemClick(View v, Object item) {
        // Type 0 expects a DishesSpecValueItem and goes to nameSpecRow; any other type expects an
        // UploadViewItem and goes to valueSpecRow. A child of the other class throws
        // ClassCastException.
        switch (type) {
            case 0: {
                DishesSpecValueItem val = (DishesSpecValueItem) item;
                DishesSpecItem host = specItem;
                // A handler that is not set means the click is dropped.
                if (host.nameSpecRow != null) {
                    host.nameSpecRow.onItemChildClick(host, val, v);
                }
            }
            break;
            default: {
                UploadViewItem val = (UploadViewItem) item;
                DishesSpecItem host = specItem;
                if (host.valueSpecRow != null) {
                    host.valueSpecRow.onItemChildClick(host, val, v);
                }
            }
        }
    }
}
