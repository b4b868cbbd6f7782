/*
 * Renders one row of a drinks prize list from a StorePrizePoolModel. The four views are bound by
 * the matching view-binding class. onUpdateViews fills the name, the price formatted to two
 * decimals, the quantity inserted into a string resource, and the cover image loaded from its URL
 * with a fallback drawable.
 */
package com.velromex.heybang.settled.cate;

import app.helper.AppUtils;
import app.helper.AppUtils;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.StorePrizePoolModel;

@SuppressLint("NonConstantResourceId")
public class SendDrinksAdapterItem
    extends BaseAdapterItem<StorePrizePoolModel> {
    @BindView(R.id.itemCover)
    ImageView itemCover;
    @BindView(R.id.itemName)
    TextView itemName;
    @BindView(R.id.itemPrice)
    TextView itemPrice;
    @BindView(R.id.itemAmount)
    TextView itemAmount;

    public SendDrinksAdapterItem() {}

    public SendDrinksAdapterItem(Object o) {
        super(o);
    }

    @Override
    public void registerListener(Object listener) {

    }

    @Override
    public int getLayoutResId() {
        return 2131559037;
    }

    @Override
    public void onUpdateViews(StorePrizePoolModel model) {
        itemName.setText(model.getPrizeName());
        // The price is always shown with two decimal places.
        itemPrice.setText(AppUtils.formatDecimal(model.getPrice(), 2));
        // The quantity is boxed as an Integer so it can fill the resource's format argument.
        itemAmount.setText(getResources().getString(2131953282, Integer.valueOf(model.getQuantity())));

        // 加载封面图
        AppUtils.loadImageByUrl(
            requireContext(), model.getPrizePhoto(),
            2131231902, itemCover
        );
    }
}
