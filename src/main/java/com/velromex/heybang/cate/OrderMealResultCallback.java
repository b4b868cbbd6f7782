package com.velromex.heybang.cate;

import android.view.View;

import app.dialog.UiUtils;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CateCartModel;

/**
 * Answers the store page's cart emptying (loadMenu: the cart sheet's clear view, or a failed cart
 * load): type 0 takes the store cart it returns into the page and the open cart sheet, like the
 * cart callbacks of OrderMealCallback, and lifts the loading mask.
 */
public final class OrderMealResultCallback extends ToastObserver {

    public final int type;
    public final OrderMealActivity activity;
    /** Whether the emptying was asked after a failed cart request (loadMenu(true)). */
    public final boolean retry;

    public OrderMealResultCallback(int type, OrderMealActivity activity, boolean retry) {
        super(false);
        this.type = type;
        this.activity = activity;
        this.retry = retry;
    }

    @Override
    public void onResult(Object o) {
        if (type == 0) {
            CateCartModel cartModel = (CateCartModel) o;
            UiUtils.dismissLoading();
            activity.binding.maskView.setVisibility(View.GONE);
            if (cartModel != null) {
                activity.cartModel = cartModel;
                activity.onCartChanged(cartModel);
                if (activity.cartDialog != null && activity.cartDialog.isAdded()) {
                    if (cartModel.getCartSkuListNonNull().isEmpty()) {
                        activity.cartDialog.dismissDialog();
                    } else {
                        activity.cartDialog.setCartModel(cartModel);
                    }
                }
            }
            return;
        }
        super.onResult(o);
    }
}
