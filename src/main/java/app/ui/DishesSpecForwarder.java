/*
 * Passes spec value changes from a child back to the owning DishesSpecItem's valueAdapter as a
 * click on that value.
 */
package app.ui;

import com.velromex.heybang.framework.component2.view.DishesSpecItem;
import com.velromex.heybang.framework.component2.view.DishesSpecValueItem;

public final class DishesSpecForwarder implements SpecValueListener {

    public final DishesSpecItem specItem;

    public DishesSpecForwarder(DishesSpecItem specItem) {
        this.specItem = specItem;
    }

    @Override
    public void onValueChanged(Object v, String specValue) {
        // Only the item reaches the adapter; specValue is not passed on, and v must be a
        // DishesSpecValueItem.
        DishesSpecValueItem item = (DishesSpecValueItem) v;
        DishesSpecItem host = specItem;
        if (host.valueAdapter != null) {
            host.valueAdapter.onSpecValueClicked(item, host);
        }
    }
}
