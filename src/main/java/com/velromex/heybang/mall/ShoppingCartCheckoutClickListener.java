/*
 * Handles debounced clicks on the shopping cart. Mode 0 calls the activity's static edit handler,
 * and any other mode starts checkout for the selected items.
 */
package com.velromex.heybang.mall;

import android.view.View;
import android.widget.Toast;

import app.timer.DebouncedClickListener;
import navigation.OrderNavigator;
import app.helper.AppUtils;
import app.helper.AppUtils;

import java.util.ArrayList;

public final class ShoppingCartCheckoutClickListener extends DebouncedClickListener {
    public final ShoppingCartActivity activity;
    public final int mode;

    public ShoppingCartCheckoutClickListener(final ShoppingCartActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSafeClick(final View v) {
        switch (this.mode) {
            case 0: {
                ShoppingCartActivity.onEditClicked(this.activity);
                break;
            }
            default: {
                ShoppingCartActivity activity = this.activity;
                // Checkout runs only when isFastClick returns false, and that check runs while
                // holding a lock on the activity.
                synchronized (activity) {
                    if (!AppUtils.isFastClick()) {
                        ArrayList<?> list = activity.getSelectedIds();
                        // With nothing selected, a toast is shown and no navigation happens.
                        if (list.isEmpty()) {
                            AppUtils.showToast(activity, 2131954839, Toast.LENGTH_SHORT);
                        } else {
                            // Only the first selected element is passed, cast to String, with
                            // source "CART". pendingReload is then set on the activity.
                            OrderNavigator.toConfirmOrder("CART", (String)list.get(0));
                            activity.pendingReload = true;
                        }
                    }
                }
                break;
            }
        }
    }
}
