/*
 * Debounced click handler for a WaresAdapterItem2 cart row, told apart by actionType. Code 0 opens
 * the row's second bottom layout, codes 1 and 2 step the quantity down or up, and code 3 reports a
 * row click; code 4 passes 1 to onItemAction and any other code passes 2. Quantity changes are
 * sent to the ShoppingCartActivity behind the row's listener instead of being written to the row.
 */
package com.velromex.heybang.mall;

import android.view.View;
import android.widget.Toast;

import app.timer.DebouncedClickListener;
import app.util3.AppUtils2;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;
import com.velromex.heybang.framework.repository.model.SkuDetailModel;

import java.util.ArrayList;

public final class WaresItemActionListener extends DebouncedClickListener {

    public final int actionType;
    public final WaresAdapterItem2 item;

    public WaresItemActionListener(WaresAdapterItem2 item, int actionType) {
        super();
        this.actionType = actionType;
        this.item = item;
    }

    @Override
    public final void onSafeClick(View v) {
        switch (actionType) {
            case 0:
                item.itemBtn.setVisibility(View.GONE);
                item.bottomLayout2.setVisibility(View.VISIBLE);
                // The listener must be the ShoppingCartActivity that holds the cart items. The
                // open state is recorded on the row's SkuDetailModel, and only when the bound
                // position lies inside items.
                if (item.listener != null) {
                    OrderPaymentListener listener = item.listener;
                    int position = item.getBindPosition();
                    ShoppingCartActivity fragment = (ShoppingCartActivity) listener;
                    ArrayList dataList = fragment.items;
                    if (dataList != null && dataList.size() > position) {
                        MultiAdapterModel model = (MultiAdapterModel) dataList.get(position);
                        ((SkuDetailModel) model.getItemEntity()).setShow(true);
                    }
                }
                break;
            case 1:
                // itemNum must hold a plain integer, or parseInt throws; a shown 3 is sent as 2,
                // while a shown 1 brings up the minimum toast.
                int quantity = Integer.parseInt(item.itemNum.getText().toString());
                //大于1的时候才能减
                if (quantity > 1) {
                    quantity--;
                    if (item.listener != null) {
                        OrderPaymentListener listener = item.listener;
                        int position = item.getBindPosition();
                        ShoppingCartActivity fragment = (ShoppingCartActivity) listener;
                        fragment.updateSkuQuantity(position, quantity);
                    }
                } else {
                    AppUtils2.showToast(item.requireContext(), R.string.products_min_num, Toast.LENGTH_SHORT);
                }
                break;
            case 2:
                quantity = Integer.parseInt(item.itemNum.getText().toString());
                // Stock is checked before the cap of 100: with stock 5 and 5 shown, the stock
                // toast appears; with stock 200, a shown 100 gives the maximum toast and a shown
                // 99 is sent as 100.
                if (quantity >= item.getBindModel().getGoodsSkuNonNull().getQuantity()) {
                    AppUtils2.showToast(item.requireContext(), R.string.tips_insufficient_stock, Toast.LENGTH_SHORT);
                } else if (quantity >= 100) {
                    AppUtils2.showToast(item.requireContext(), R.string.products_max_num, Toast.LENGTH_SHORT);
                } else {
                    quantity++;
                    if (item.listener != null) {
                        OrderPaymentListener listener = item.listener;
                        int position = item.getBindPosition();
                        ShoppingCartActivity fragment = (ShoppingCartActivity) listener;
                        fragment.updateSkuQuantity(position, quantity);
                    }
                }
                break;
            case 3:
                // Passes the row's root view, position and bound model to the item click listener,
                // when one is set.
                if (item.mItemClickListener != null) {
                    item.mItemClickListener.onRowClick(item, item.rootView,
                            item.getBindPosition(), item.getBindModel());
                }
                break;
            case 4:
                item.onItemAction(item.getBindPosition(), 1);
                break;
            default:
                item.onItemAction(item.getBindPosition(), 2);
        }
    }

}
