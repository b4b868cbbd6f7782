package listener;

import android.view.View;

import app.callback.ItemEventListener;
import app.decor.DebouncedClickListener;

import com.library.glue2.component.StateView;
import com.velromex.heybang.framework.component2.view.PaginationItem;

/**
 * Debounced click listener of the views that import it under this name; kind decides what target
 * is and does: 0 a StateView (a tap on a state that offers retry tells its action listener),
 * 3 a PaginationItem (tells the pagination's item listener which page was tapped),
 * 14 a BindingDistributionActivity (its confirmed switch shows the mobile input again).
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
