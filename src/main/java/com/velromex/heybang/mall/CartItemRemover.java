/*
 * Finishes removing one SKU row at a known position in the activity's items list once a request
 * completes; the two modes differ only in the toast they show. On completion, the row is dropped,
 * together with its store header and footer when both neighbours are store entries. The empty
 * state appears if nothing is left, and the cart is reloaded. In both modes, retry shows the
 * loading dialog and error fallback dismisses it.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.view.View;

import app.dialog.UiUtils;
import app.util3.AppUtils2;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CartDetailModel;

public final class CartItemRemover extends ToastObserver {

    public final int mode;
    public final ShoppingCartActivity activity;
    /**
     * Index of the SKU row in items; the rows at position - 1 and position + 1 are read as its
     * neighbours.
     */
    public final int position;

    public CartItemRemover(ShoppingCartActivity parent, int pos, int flag) {
        mode = flag;
        activity = parent;
        position = pos;
    }

    @Override
    public final void onRetry() {
        switch (mode) {
            case 0:
                UiUtils.showLoading(activity);
                break;
            default:
                UiUtils.showLoading(activity);
                break;
        }
    }

    @Override
    public final void onErrorFallback() {
        switch (mode) {
            case 0:
                UiUtils.dismissLoading();
                break;
            default:
                UiUtils.dismissLoading();
                break;
        }
    }

    @Override
    public final void onComplete() {
        switch (mode) {
            case 0:
                AppUtils2.showToast(activity, R.string.cart_cleared);
                if (activity.items != null) {
                    // Row removal runs only when position lies inside the list.
                    if (activity.items.size() > position) {
                        // when this was the store's only item, its header and footer go as well
                        Object first = activity.items.get(position - 1).getItemEntity();
                        Object second = activity.items.get(position + 1).getItemEntity();
                        // Two store neighbours mean the SKU was its store's only row. For example,
                        // at position 5, with the header at 4 and the footer at 6, indexes 6, 5
                        // and 4 are removed in that order, so no removal shifts a row still to be
                        // removed.
                        if (first instanceof CartDetailModel && second instanceof CartDetailModel) {
                            activity.items.remove(position + 1);
                            activity.items.remove(position);
                            activity.items.remove(position - 1);
                        } else {
                            // Otherwise setSkuChecked is called with true for this position before
                            // that single row is removed.
                            activity.setSkuChecked(position, true);
                            activity.items.remove(position);
                        }

                        activity.updateEmptyState();
                    }

                    // The empty check runs even when position was out of range.
                    if (activity.items.isEmpty()) {
                        activity.binding.panelLayout.setVisibility(View.GONE);
                        activity.binding.stateText.setText(R.string.no_items);
                        activity.binding.stateLayout.setVisibility(View.VISIBLE);
                    }
                }

                // Reloads the cart with true after the local update.
                ShoppingCartActivity.reloadCart(activity, true);
                break;
            default:
                // Same steps as mode 0, with a different toast.
                AppUtils2.showToast(activity, R.string.common_failed_goods);
                if (activity.items != null) {
                    if (activity.items.size() > position) {
                        Object first = activity.items.get(position - 1).getItemEntity();
                        Object second = activity.items.get(position + 1).getItemEntity();
                        if (first instanceof CartDetailModel && second instanceof CartDetailModel) {
                            activity.items.remove(position + 1);
                            activity.items.remove(position);
                            activity.items.remove(position - 1);
                        } else {
                            activity.setSkuChecked(position, true);
                            activity.items.remove(position);
                        }

                        activity.updateEmptyState();
                    }

                    if (activity.items.isEmpty()) {
                        activity.binding.panelLayout.setVisibility(View.GONE);
                        activity.binding.stateText.setText(R.string.no_items);
                        activity.binding.stateLayout.setVisibility(View.VISIBLE);
                    }
                }

                ShoppingCartActivity.reloadCart(activity, true);
                break;
        }
    }
}
