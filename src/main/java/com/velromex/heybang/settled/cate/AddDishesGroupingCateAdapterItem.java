/*
 * Renders one selectable dish row for the list in AddDishesGroupingCateActivity: a select icon, a
 * cover image, the name, the price, and a quantity with minus and plus buttons. onSetViews
 * attaches AddDishesGroupingCateClickListener to the icon, minus and plus with indexes 0, 1 and 2.
 * onUpdateViews repaints every field from the DelicacyDishesModel each time the row is bound.
 */
package com.velromex.heybang.settled.cate;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.DelicacyDishesModel;

import app.helper.AppUtils;

import app.helper.AppUtils;

@SuppressLint("NonConstantResourceId")
public class AddDishesGroupingCateAdapterItem extends BaseAdapterItem<DelicacyDishesModel> {
    @BindView(R.id.itemIcon)
    ImageView itemIcon;
    @BindView(R.id.itemCover)
    ImageView itemCover;
    @BindView(R.id.itemName)
    TextView itemName;
    @BindView(R.id.itemPrice)
    TextView itemPrice;
    @BindView(R.id.item_sub)
    ImageView itemSub;
    @BindView(R.id.itemAmount)
    TextView itemAmount;
    @BindView(R.id.item_add)
    ImageView itemAdd;

    public AddDishesGroupingCateAdapterItem() {
    }

    public AddDishesGroupingCateAdapterItem(Object listener) {
        super(listener);
    }

    @Override
    public void registerListener(Object listener) {
        super.registerListener(listener);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_item_shop_multi;
    }

    @Override
    public void onSetViews() {
        this.itemIcon.setOnClickListener(new AddDishesGroupingCateClickListener(this, 0));
        this.itemSub.setOnClickListener(new AddDishesGroupingCateClickListener(this, 1));
        this.itemAdd.setOnClickListener(new AddDishesGroupingCateClickListener(this, 2));
    }

    @Override
    public void onUpdateViews(DelicacyDishesModel item) {
        // The icon depends only on isSelected, so it changes when the activity toggles the model
        // and notifies the adapter.
        itemIcon.setImageResource(item.isSelected() ? R.drawable.ic_select_yes : R.drawable.ic_select_no);
        AppUtils.loadImageByUrl(requireContext(), item.getOriginal(), R.drawable.bg_image_occupied, itemCover);
        itemName.setText(item.getGoodsName());
        // The price is formatted to two decimal places.
        itemPrice.setText(AppUtils.formatDecimal(item.getPrice(), 2));
        // A stored count below 1 displays as 1, the same floor the activity applies before
        // changing a count. For example, 0 shows as 1.
        int buyCount = Math.max(item.getBuyCount(), 1);
        itemAmount.setText(String.valueOf(buyCount));
    }
}
