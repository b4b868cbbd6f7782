/*
 * Handles debounced clicks on one cart item. Mode 0 deletes the item's SKU from the cart, and any
 * other mode moves it to favourites using its goods id and SKU id. Each request goes through the
 * activity's view model and is observed, with the activity as lifecycle owner, by a
 * CartItemRemover built with the same position and mode. The position and SKU are fixed when the
 * listener is constructed.
 */
package com.velromex.heybang.mall;

import android.view.View;

import app.timer.DebouncedClickListener;
import app.util3.AppUtils2;

import com.velromex.heybang.framework.repository.model.SkuDetailModel;

import java.util.ArrayList;

public final class ShoppingCartClickListener extends DebouncedClickListener {

    public final ShoppingCartActivity activity;
    public final int position;
    public final SkuDetailModel sku;
    public final int mode;

    @Override
    public final void onSafeClick(View view) {
        switch (mode) {
            case 0: {
                ArrayList<String> skuIdList = new ArrayList<>();
                // The delete request takes a list, even though only this item's SKU id is sent.
                skuIdList.add(sku.getGoodsSkuNonNull().getId());
                // The request is issued while holding the activity's lock.
                synchronized (activity) {
                    activity.viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.mall.example/")
                                    .deleteCartGoodsBySkuIds(skuIdList))
                            .observe(activity, new CartItemRemover(activity, position, 0));
                }
                break;
            }
            default: {
                ArrayList<String> skuIdList = new ArrayList<>();
                skuIdList.add(sku.getGoodsSkuNonNull().getId());
                // Moving to favourites needs the goods id alongside the SKU id, each in its own
                // single-element list.
                ArrayList<String> idList = new ArrayList<>();
                idList.add(sku.getGoodsSkuNonNull().getGoodsId());
                synchronized (activity) {
                    activity.viewModel.moveToFavorites(idList, skuIdList)
                            .observe(activity, new CartItemRemover(activity, position, 1));
                }
                break;
            }
        }
    }

    public ShoppingCartClickListener(ShoppingCartActivity activity, SkuDetailModel sku,
            int position, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.sku = sku;
        this.position = position;
    }
}
