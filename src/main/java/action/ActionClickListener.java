package action;

import app.click.ItemClickCallback;
import app.lock.ActivityNavigator;

import com.library.glue.component.cell.GlueIconCell;

/**
 * Icon cell taps that open a screen, picked by kind: 14 the shopping cart (the cart icon of the
 * goods detail's bottom bar).
 */
public final class ActionClickListener implements ItemClickCallback {
    public final int kind;

    public ActionClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onIconCellClicked(GlueIconCell cell) {
        switch (kind) {
            case 14:
                ActivityNavigator.openShoppingCart();
                break;
            default:
                break;
        }
    }
}
