/*
 * Renders one product option row on the detail screen: cover, name, simple specs, unit price and
 * quantity, with two image buttons. The buttons are wired once in onSetViews to
 * CateMealClickListener with indexes 0 and 1. onUpdateViews fills the row from a CateSkuModel and
 * hides the sales volume and the action text.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.helper.AppUtils;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.CateSkuModel;

/**
 * 详情商品规格item
 */
@SuppressLint("NonConstantResourceId")
public class CateMealAdapterItem extends BaseAdapterItem<CateSkuModel> {

    @BindView(R.id.itemAction)
    TextView itemAction;

    @BindView(R.id.item_btn)
    ImageButton itemBtn;

    @BindView(R.id.item_btn2)
    ImageButton itemBtn2;

    @BindView(R.id.itemCover)
    ImageView itemCover;

    @BindView(R.id.item_num)
    TextView itemNum;

    @BindView(R.id.itemPrice)
    TextView itemPrice;

    @BindView(R.id.itemText)
    TextView itemText;

    @BindView(R.id.itemTitle)
    TextView itemTitle;

    @BindView(R.id.item_volume)
    TextView itemVolume;

    @BindView(R.id.actionLayout)
    LinearLayout actionLayout;

    @Override
    public int getLayoutResId() {
        return R.layout.item_cate_meal;
    }

    @Override
    public void onSetViews() {
        // Listeners are attached once when the views are set up, not on every update; 0 and 1 tell
        // the listener which button was pressed.
        itemBtn.setOnClickListener(new CateMealClickListener(this, 0));
        itemBtn2.setOnClickListener(new CateMealClickListener(this, 1));
    }

    @Override
    public void registerListener(Object obj) {
        // Only the parent's registration runs; no extra wiring is added here.
        super.registerListener(obj);
    }

    public CateMealAdapterItem() {
        super();
    }

    public CateMealAdapterItem(Object obj) {
        super(obj);
    }

    /**
     * 刷新回调
     */
    @Override
    public void onUpdateViews(CateSkuModel model) {
        // The placeholder shows until the thumbnail loads.
        AppUtils.loadImageByUrl(requireContext(), model.getThumbnail(),
                R.drawable.shape_placeholder, itemCover);
        itemTitle.setText(model.getGoodsName());

        // 简化规格
        itemText.setText(model.getSimpleSpecs());
        itemText.setVisibility(View.VISIBLE);

        // 影藏掉购买量
        itemVolume.setText("");
        // INVISIBLE rather than GONE keeps the space of the volume text, so the row layout does
        // not shift.
        itemVolume.setVisibility(View.INVISIBLE);

        // The price is shown as plain String.valueOf output, with no currency formatting.
        itemPrice.setText(String.valueOf(model.getUnitPrice()));

        // 影藏掉操作
        itemAction.setVisibility(View.GONE);

        // 更新数量，并展示数量和按钮
        itemNum.setText(String.valueOf(model.getNumNonZero()));
        itemNum.setVisibility(View.VISIBLE);
        itemBtn.setVisibility(View.VISIBLE);
        itemBtn2.setVisibility(View.VISIBLE);
    }
}
