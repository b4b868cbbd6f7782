/*
 * A list row for after-sales goods whose views are injected by its generated ViewBinding class.
 * onUpdateViews ignores the data object and fills each row with the same fixed sample values. Only
 * the leading icon varies, and it depends on the row's position.
 */
package com.velromex.heybang.mall.order;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import app.helper.AppUtils;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;

@SuppressLint("NonConstantResourceId")
public class OrderAfterSalesAdapterItem extends BaseAdapterItem<Object> {

    @BindView(R.id.itemIcon) ImageView itemIcon;
    @BindView(R.id.itemCover) ImageView itemCover;
    @BindView(R.id.itemName) TextView itemName;
    @BindView(R.id.itemText) TextView itemText;
    @BindView(R.id.itemPrice) TextView itemPrice;
    @BindView(R.id.item_sub) ImageView itemSub;
    @BindView(R.id.itemAmount) TextView itemAmount;
    @BindView(R.id.item_add) ImageView itemAdd;

    //-----------------------------------------------------------------------//

    public OrderAfterSalesAdapterItem() {
        super();
    }

    public OrderAfterSalesAdapterItem(Object object) {
        super(object);
    }

    //-----------------------------------------------------------------------//

    @Override
    public int getLayoutResId() {
        return 2131559020;
    }

    //-----------------------------------------------------------------------//

    @Override
    public void onUpdateViews(Object data) {
        // Position 0 gets one icon and every later row the other, so the first row is visually
        // marked.
        itemIcon.setImageResource(getBindPosition() == 0
                ? 2131231274
                : 2131231278);
        // Fixed sample name, set the same for every row regardless of data.
        itemName.setText("示例品牌冬虫夏草");
        // The format resource gets a count of 1 and the string "1.0" as its arguments.
        itemText.setText(getResources().getString(2131954447, 1, "1.0"));
        // Price and amount are constants too, so every row shows the same price and a quantity of
        // 1.
        itemPrice.setText(AppUtils.formatDecimal(99.0, 2));
        itemAmount.setText(String.valueOf(1));
    }

    /**
     * Only delegates, so no row-specific click listeners are added for the sub and add icons here.
     */
    @Override
    public void registerListener(Object data) {
        super.registerListener(data);
    }

}
