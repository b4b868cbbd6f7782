/*
 * Renders one WaresModel as a row in mall_item_wares. onUpdateViews fills the title, cover and
 * price, then hands off to updateView, which a subclass can override to decide what the itemGrade
 * and itemPromotion area shows. The @BindView fields are package-visible so
 * MallWaresAdapterItem_ViewBinding and MallWaresAdapterItem2 can assign and use them.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;
import app.helper.AppUtils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.WaresModel;

@SuppressLint("NonConstantResourceId")
public class MallWaresAdapterItem extends BaseAdapterItem<WaresModel> {

    @BindView(R.id.itemCover)
    ImageView itemCover;
    @BindView(R.id.item_badge)
    TextView itemBadge;
    @BindView(R.id.itemTitle)
    TextView itemTitle;
    @BindView(R.id.itemText)
    TextView itemText;
    @BindView(R.id.itemPrice)
    TextView itemPrice;

    @BindView(R.id.item_promotion)
    TextView itemPromotion;
    @BindView(R.id.item_grade)
    TextView itemGrade;

    public MallWaresAdapterItem() {
    }

    public MallWaresAdapterItem(Object obj) {
        super(obj);
    }

    @Override
    public void registerListener(Object listener) {
        super.registerListener(listener);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onUpdateViews(WaresModel model) {
        itemTitle.setText(model.getGoodsName());
        AppUtils.loadImageByUrl(requireContext(), model.getThumbnail(), R.drawable.ic_default_gray, itemCover);

        itemPrice.setText(AppUtils.formatDouble(model.getPrice()));
        // Called last so an override of updateView sees the title, cover and price already set.
        updateView(model);
    }

    public void updateView(WaresModel model) {
        // Sets visibility in both branches so the row shows only this model's count, whatever
        // state the view had before. For example, 12 buys fills mall_item_buy_count with 12, while
        // 0 or a negative count hides the line.
        int buy = model.getBuyCount();
        if (buy > 0) {
            itemGrade.setText(getResources().getString(R.string.mall_item_buy_count, buy));
            itemGrade.setVisibility(View.VISIBLE);
        } else {
            itemGrade.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.mall_item_wares;
    }
}
