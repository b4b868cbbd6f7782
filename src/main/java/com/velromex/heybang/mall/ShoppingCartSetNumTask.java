/*
 * Observer for a request that sets a cart line's quantity. On completion it writes num into the
 * SKU at position in the activity's items, refreshes that row and updates the cart state. On error
 * it calls the activity's failure handler.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;
import com.velromex.heybang.framework.repository.model.SkuDetailModel;

import java.util.ArrayList;

public final class ShoppingCartSetNumTask extends ToastObserver {
    public final ShoppingCartActivity activity;
    public final int position;
    public final int num;

    public ShoppingCartSetNumTask(final ShoppingCartActivity activity, final int position, final int num) {
        this.activity = activity;
        this.position = position;
        this.num = num;
    }

    @Override
    public final void onComplete() {
        ShoppingCartActivity activity = this.activity;
        ArrayList<?> list = activity.items;
        int position = this.position;
        ((SkuDetailModel)((MultiAdapterModel)list.get(position)).getItemEntity()).setNum(this.num);
        activity.refreshItem(position, true);
        ShoppingCartActivity.updateCartState(activity, true);
    }

    @Override
    public final void onErrorFallback() {
        this.activity.onTaskFailed();
    }
}
