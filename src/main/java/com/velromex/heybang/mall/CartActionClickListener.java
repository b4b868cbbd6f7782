/*
 * Handles a debounced click on a cart action in one of two modes. Mode 0 deletes: if the bottom
 * bar's checkbox is clickable and checked, it asks the server to clean the whole cart; otherwise
 * it deletes the SKU ids in the list given at construction. That result goes to a CartCallback in
 * mode 0 or 1. Any other mode shows loading, collects the distinct goods ids of checked, valid
 * SKUs, and requests a move to favourites for those ids and the selected list, reporting to
 * CartCallback mode 2.
 */
package com.velromex.heybang.mall;

import app.dialog.UiUtils;
import app.util3.AppUtils2;
import app.timer.DebouncedClickListener;

import android.view.View;
import android.widget.CheckBox;

import com.velromex.heybang.framework.repository.model.SkuDetailModel;

import java.util.ArrayList;
import java.util.List;

public final class CartActionClickListener extends DebouncedClickListener {

    public final int mode;
    public final ShoppingCartActivity activity;
    /**
     * SKU ids supplied by the caller; they are sent as they are to the delete or favourites
     * request and are never rebuilt from the cart rows here.
     */
    public final List selectedList;

    public CartActionClickListener(ShoppingCartActivity parent, ArrayList selectedParam, int flag) {
        mode = flag;
        activity = parent;
        selectedList = selectedParam;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (mode) {
            case 0:
                ShoppingCartActivity host0 = activity;

                CheckBox checkBox = host0.binding.bottomActionBar.checkBox;
                if (checkBox != null && checkBox.isClickable() && checkBox.isChecked()) {
                    // everything is selected, so the whole cart is cleared
                    synchronized (activity) {
                        // Each request is built and observed while holding the activity's monitor,
                        // the same lock used by the other request blocks in this method.
                        activity.viewModel.throttledRequest(AppUtils2.createServer("https://service.shop.example/").cleanCart())
                                .observe(activity, new CartCallback(activity, 0));
                    }
                } else {
                    synchronized (activity) {
                        activity.viewModel.throttledRequest(AppUtils2.createServer("https://service.shop.example/")
                                .deleteCartGoodsBySkuIds(selectedList))
                                .observe(activity, new CartCallback(activity, 1));
                    }
                }

                break;
            default:
                UiUtils.showLoading(activity);
                ArrayList<String> goodsIds = new ArrayList<>();
                if (activity.items != null && !activity.items.isEmpty()) {
                    for (int i = 0; i < activity.items.size(); i++) {
                        Object entity = activity.items.get(i).getItemEntity();
                        if (entity instanceof SkuDetailModel) {
                            SkuDetailModel model = (SkuDetailModel) entity;
                            // editMode is tested for every row; when it is off, goodsIds stays
                            // empty and an empty list is still sent with the request.
                            if (activity.editMode && !model.isInvalid() && model.isChecked()) {
                                String goodsId = model.getGoodsSkuNonNull().getGoodsId();
                                // Several SKUs of one goods item yield a single id; for example,
                                // two checked sizes of goods G add G once.
                                if (!goodsIds.contains(goodsId)) {
                                    goodsIds.add(goodsId);
                                }
                            }
                        }
                    }
                }
                synchronized (activity) {
                    activity.viewModel.moveToFavorites(goodsIds, (ArrayList) selectedList)
                            .observe(activity, new CartCallback(activity, 2));
                }
                break;
        }
    }
}
