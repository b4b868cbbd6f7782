/*
 * A deprecated row renderer for a WaresModel that uses mall_item_wares_2, with its fields filled
 * by MallWaresAdapterItemBak_ViewBinding. onSetViews fixes the cover ratio and wires the row
 * click. onUpdateViews fills the title, an uncached cover, the price, a struck-through original
 * price and the buy count.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;
import app.helper.AppUtils;

import com.library.glue.component.image.SelfAdaptionImageView;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.WaresModel;

@Deprecated
@SuppressLint("NonConstantResourceId")
public class MallWaresAdapterItemBak extends BaseAdapterItem<WaresModel> {

    @BindView(R.id.itemCover)
    SelfAdaptionImageView itemCover;
    @BindView(R.id.itemLayout)
    LinearLayout itemLayout;
    @BindView(R.id.itemIcon)
    ImageView itemIcon;
    @BindView(R.id.item_supply)
    TextView itemSupply;
    @BindView(R.id.itemTitle)
    TextView itemTitle;
    @BindView(R.id.itemText)
    TextView itemText;
    @BindView(R.id.itemPrice)
    TextView itemPrice;
    @BindView(R.id.item_original_price)
    TextView itemOriginalPrice;
    @BindView(R.id.itemCount)
    TextView itemCount;
    @BindView(R.id.item_layout_2)
    LinearLayout itemLayout2;

    @BindView(R.id.item_right_1)
    TextView itemRight1;
    @BindView(R.id.item_right_2)
    TextView itemRight2;

    public MallWaresAdapterItemBak() {
    }

    public MallWaresAdapterItemBak(Object obj) {
        super(obj);
    }

    @Override
    public void onSetViews() {
        // 设置图片裁剪的范围
        itemCover.setRatioRange(1.3333F);

        // The row click is wired only when both the root view and an item click listener exist, so
        // an item with no listener gets no click handler here.
        if (rootView != null && mItemClickListener != null) {
            rootView.setOnClickListener(new ClickRouter(this, 0));
        }
    }

    @Override
    public void onUpdateViews(WaresModel model) {
        itemTitle.setText(model.getGoodsName());
        AppUtils.loadImageWithoutCache(requireContext(), model.getThumbnail(), itemCover);

        itemPrice.setText(AppUtils.formatDouble(model.getPrice()));

        // The strikethrough spans from 0 to the string's length, so the whole original price is
        // crossed out. SPAN_EXCLUSIVE_EXCLUSIVE keeps any text later inserted at either edge
        // outside the span.
        SpannableString spannableString = new SpannableString("¥39.9");
        spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        itemOriginalPrice.setText(spannableString);

        int buy = model.getBuyCount();
        // A positive count shows mall_item_buy_count formatted with that count, and zero or less
        // hides itemCount.
        if (buy > 0) {
            itemCount.setText(getResources().getString(R.string.mall_item_buy_count, buy));
            itemCount.setVisibility(View.VISIBLE);
        } else {
            itemCount.setVisibility(View.GONE);
        }

        // itemLayout2 is made visible on every update, whatever the model holds.
        itemLayout2.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.mall_item_wares_2;
    }
}
