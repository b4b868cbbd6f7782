package listener;

import android.view.View;

import app.callback.ItemEventListener;
import app.decor.DebouncedClickListener;

import app.lock.ActivityNavigator;

import com.library.glue2.action.picker.GluePickerDialog;
import com.library.glue2.component.StateView;
import com.velromex.heybang.drinks.ExchangeDrinksActivity;
import com.velromex.heybang.framework.component2.picker.SingleSelectOptionFragment;
import com.velromex.heybang.framework.component2.view.DishesSpecValueItem;
import com.velromex.heybang.framework.component2.view.PaginationItem;
import com.velromex.heybang.framework.component2.view.PopoverItem;
import com.velromex.heybang.mine.PartnerCenterActivity;
import com.velromex.heybang.mine.PartnerCenterCallback;
import com.velromex.heybang.mine.PartnerCenterFragment2;

/**
 * Debounced click listener of the views that import it under this name; kind decides what target
 * is and does: 0 a StateView (a tap on a state that offers retry tells its action listener),
 * 3 a PaginationItem (tells the pagination's item listener which page was tapped),
 * 14 a BindingDistributionActivity (its confirmed switch shows the mobile input again),
 * 2 a DishesSpecValueItem's remove button (tells the item's listener), 4 a PopoverItem's text (a
 * click on the whole item), 7 a GluePickerDialog's cancel and 9 a SingleSelectOptionFragment's
 * title (close the sheet), 8 the shortfall dialog's go-order button of an ExchangeDrinksActivity
 * (the store's ordering page), 16 the title icon of a PartnerCenterActivity (leaves the screen),
 * 17 the confirmed removal in a PartnerCenterFragment2 (removes the distributor binding).
 */
public final class AmountChipClickListener extends DebouncedClickListener {
    public final Object target;
    public final int kind;

    public AmountChipClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDebouncedClick(View view) {
        switch (kind) {
            case 0:
                onStateViewClick((StateView) target);
                break;
            case 3:
                onPaginationItemClick(view, (PaginationItem) target);
                break;
            case 14:
                // The confirmed switch of distributor: the mobile input comes back for a new one.
                ((com.velromex.heybang.mine.BindingDistributionActivity) target).showUnbound();
                break;
            case 2: {
                DishesSpecValueItem item = (DishesSpecValueItem) target;
                if (item.listener != null) {
                    item.listener.onItemClick(view, item);
                }
                break;
            }
            case 4:
                ((PopoverItem) target).performClick();
                break;
            case 7:
                ((GluePickerDialog) target).dismissSafely();
                break;
            case 9:
                ((SingleSelectOptionFragment) target).dismissSafely();
                break;
            case 8: {
                ExchangeDrinksActivity activity = (ExchangeDrinksActivity) target;
                // Opened from the ordering page, going back is going to order.
                if ("ORDER_MEAL".equals(activity.sourceTitle)) {
                    activity.finish();
                } else {
                    ActivityNavigator.openOrderMeal(activity.sourceId, null, null);
                }
                break;
            }
            case 16:
                ((PartnerCenterActivity) target).finish();
                break;
            case 17: {
                PartnerCenterFragment2 fragment = (PartnerCenterFragment2) target;
                fragment.viewModel.requestData().observe(fragment, new PartnerCenterCallback(fragment, 2));
                break;
            }
            default:
                break;
        }
    }

    private static void onStateViewClick(StateView stateView) {
        if (stateView.retry && stateView.actionListener != null) {
            stateView.actionListener.onRetry();
        }
    }

    private static void onPaginationItemClick(View view, PaginationItem item) {
        ItemEventListener listener = item.clickListener != null ? item.clickListener : item.listener;
        if (listener != null) {
            listener.onItemClick(view, item);
        }
    }
}
