/*
 * Handles long presses for many item views and screens, choosing the behavior by the type fixed at
 * construction and casting target to match. Item types forward to a listener on the bound item and
 * report whether it consumed the press. Screen types 5 to 8 show that screen's reusable
 * delete-confirm dialog, whose negative button is an ActionClickListener carrying this listener
 * and the pressed view; the later removal uses both to reach the activity and the image.
 */
package app.callback;

import android.view.View;

import app.dialog.AlertDialogFragment;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.EvaluateItem;
import com.velromex.heybang.framework.component2.view.RoundCornerImageItem;
import com.velromex.heybang.main.SquareImageAdapterItem;
import com.velromex.heybang.main.SquareImageAdapterItem1;
import com.velromex.heybang.main.SquareImageAdapterItem2;
import com.velromex.heybang.mall.ApplyExchangeActivity;
import com.velromex.heybang.mall.ApplyRefundActivity;
import com.velromex.heybang.mall.ApplyReturnedActivity;
import com.velromex.heybang.mall.OrderComplainActivity;
import com.velromex.heybang.mine.DeveloperActivity;
import com.velromex.heybang.mine.SystemMessageAdapterItem;
import com.velromex.heybang.settled.supplier.SupplierOrderShippingActivity;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final Object target;

    public ItemLongClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Returning false leaves the press unconsumed for the view's other handling; returning
        // true marks it consumed.
        switch (type) {
            case 0 -> {
                EvaluateItem item = (EvaluateItem) this.target;
                // Type 0 consumes the press only when a callback exists and the view's tag_value
                // tag is a String; the item's index and that text go to onTagLongClicked.
                if (item.callback != null) {
                    var tag = view.getTag(R.id.tag_value);
                    if (tag instanceof String value) {
                        item.callback.onTagLongClicked(item.getIndex(), String.valueOf(value));
                        return true;
                    }
                }
                return false;
            }
            case 1 -> {
                RoundCornerImageItem item = (RoundCornerImageItem) this.target;
                // Type 1 consumes the press exactly when an image listener is set.
                if (item.listener != null) {
                    item.listener.onImageLongClicked(item.getItem());
                    return true;
                }
                return false;
            }
            case 2 -> {
                SquareImageAdapterItem item = (SquareImageAdapterItem) this.target;
                // Types 2 to 4 and 10 return the listener's own answer for the bound position and
                // model; a null listener yields false without any call.
                return item.mItemLongClickListener != null && item.mItemLongClickListener.onItemLongClick(item.getBindPosition(), item.getBindModel());
            }
            case 3 -> {
                SquareImageAdapterItem1 item = (SquareImageAdapterItem1) this.target;
                return item.mItemLongClickListener != null && item.mItemLongClickListener.onItemLongClick(item.getBindPosition(), item.getBindModel());
            }
            case 4 -> {
                SquareImageAdapterItem2 item = (SquareImageAdapterItem2) this.target;
                return item.mItemLongClickListener != null && item.mItemLongClickListener.onItemLongClick(item.getBindPosition(), item.getBindModel());
            }
            case 5 -> {
                ApplyExchangeActivity activity = (ApplyExchangeActivity) this.target;
                synchronized (activity) {
                    // The dialog is created once per activity and then reused, so every field is
                    // reassigned on each press. This keeps the negative listener pointing at the
                    // view just pressed rather than at an earlier one.
                    if (activity.deleteDialog == null)
                        activity.deleteDialog = new AlertDialogFragment();
                    activity.deleteDialog.titleText = activity.getString(2131954970);
                    // The positive button gets no listener; the removal hangs off the negative
                    // button only.
                    activity.deleteDialog.positiveListener = null;
                    activity.deleteDialog.positiveText = activity.getString(2131954897);
                    // ActionClickListener type 9 unwraps this listener's target to reach the
                    // ApplyExchangeActivity and reads the image tag from view. Types 10, 11 and 13
                    // below pair the same way with the refund, returned and complain screens.
                    activity.deleteDialog.negativeListener = new ActionClickListener(this, 9, view);
                    activity.deleteDialog.negativeText = activity.getString(2131954900);
                    // Setup and show both happen under the activity's monitor, the same lock the
                    // removal in ActionClickListener takes.
                    activity.deleteDialog.showDialog(activity.getSupportFragmentManager());
                }
            }
            case 6 -> {
                ApplyRefundActivity activity = (ApplyRefundActivity) this.target;
                synchronized (activity) {
                    if (activity.deleteDialog == null)
                        activity.deleteDialog = new AlertDialogFragment();
                    activity.deleteDialog.titleText = activity.getString(2131954970);
                    activity.deleteDialog.positiveListener = null;
                    activity.deleteDialog.positiveText = activity.getString(2131954897);
                    activity.deleteDialog.negativeListener = new ActionClickListener(this, 10, view);
                    activity.deleteDialog.negativeText = activity.getString(2131954900);
                    activity.deleteDialog.showDialog(activity.getSupportFragmentManager());
                }
            }
            case 7 -> {
                ApplyReturnedActivity activity = (ApplyReturnedActivity) this.target;
                synchronized (activity) {
                    if (activity.deleteDialog == null)
                        activity.deleteDialog = new AlertDialogFragment();
                    activity.deleteDialog.titleText = activity.getString(2131954970);
                    activity.deleteDialog.positiveListener = null;
                    activity.deleteDialog.positiveText = activity.getString(2131954897);
                    activity.deleteDialog.negativeListener = new ActionClickListener(this, 11, view);
                    activity.deleteDialog.negativeText = activity.getString(2131954900);
                    activity.deleteDialog.showDialog(activity.getSupportFragmentManager());
                }
            }
            case 8 -> {
                OrderComplainActivity activity = (OrderComplainActivity) this.target;
                synchronized (activity) {
                    if (activity.deleteDialog == null)
                        activity.deleteDialog = new AlertDialogFragment();
                    activity.deleteDialog.titleText = activity.getString(2131954970);
                    activity.deleteDialog.positiveListener = null;
                    activity.deleteDialog.positiveText = activity.getString(2131954897);
                    activity.deleteDialog.negativeListener = new ActionClickListener(this, 13, view);
                    activity.deleteDialog.negativeText = activity.getString(2131954900);
                    activity.deleteDialog.showDialog(activity.getSupportFragmentManager());
                }
            }
            case 9 -> {
                DeveloperActivity activity = (DeveloperActivity) this.target;
                // Type 9 delegates to the developer screen, then falls through to return true.
                activity.onActionBtn2LongClicked();
            }
            case 10 -> {
                SystemMessageAdapterItem item2 = (SystemMessageAdapterItem) this.target;
                return item2.mItemLongClickListener != null && item2.mItemLongClickListener.onItemLongClick(item2.getBindPosition(), item2.getBindModel());
            }
            default -> {
                SupplierOrderShippingActivity activity = (SupplierOrderShippingActivity) this.target;
                // Any unlisted type is treated as a long press on the supplier shipping screen's
                // panel text.
                activity.onPanel1TextLongClicked();
            }
        }
        // Reached by types 5 to 9 and the default, so those always consume the press.
        return true;
    }
}
