/*
 * Observer for a cart request that changes a row's checked state. On completion, mode 0 updates
 * the checked flag at position and any other mode refreshes the row. Both then update the cart
 * state with checked. On error, both modes call onTaskFailed.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.ToastObserver;

public final class ShoppingCartUpdateTask extends ToastObserver {
    public final boolean checked;
    public final ShoppingCartActivity activity;
    public final int mode;
    public final int position;

    /**
     * position and checked are captured when the request is made and applied only when it
     * completes.
     */
    public ShoppingCartUpdateTask(final ShoppingCartActivity activity, final int position, final boolean checked, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.position = position;
        this.checked = checked;
    }

    @Override
    public final void onComplete() {
        switch (this.mode) {
            case 0: {
                // Mode 0 passes checked to updateChecked, while other modes pass it to refreshItem
                // as its second argument.
                this.activity.updateChecked(this.position, this.checked);
                ShoppingCartActivity.updateCartState(this.activity, this.checked);
                break;
            }
            default: {
                this.activity.refreshItem(this.position, this.checked);
                ShoppingCartActivity.updateCartState(this.activity, this.checked);
                break;
            }
        }
    }

    @Override
    public final void onErrorFallback() {
        // Failure handling is the same for every mode.
        switch (this.mode) {
            case 0: {
                this.activity.onTaskFailed();
                break;
            }
            default: {
                this.activity.onTaskFailed();
                break;
            }
        }
    }
}
