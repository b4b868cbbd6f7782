/*
 * Shows one after-sale row for a CateSkuModel: check box, cover image, name, specs, unit price,
 * and a quantity with plus and minus buttons. onSetViews attaches one shared check listener and
 * two click listeners with modes 0 and 1. onUpdateViews keeps the bound model and refills every
 * view each time the row is bound.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.CateSkuModel;

@SuppressLint("NonConstantResourceId")
public class CateAfterSaleAdapterItem extends BaseAdapterItem<CateSkuModel> {

    @BindView(R.id.itemCheckBox)
    CheckBox itemCheckBox;
    @BindView(R.id.itemCover)
    ImageView itemCover;
    @BindView(R.id.itemTitle)
    TextView itemTitle;
    @BindView(R.id.itemText)
    TextView itemText;
    @BindView(R.id.item_volume)
    TextView itemVolume;
    @BindView(R.id.itemPrice)
    TextView itemPrice;
    @BindView(R.id.actionLayout)
    LinearLayout actionLayout;
    @BindView(R.id.item_btn)
    ImageButton itemBtn;
    @BindView(R.id.item_btn2)
    ImageButton itemBtn2;
    @BindView(R.id.item_num)
    TextView itemNum;
    @BindView(R.id.itemAction)
    TextView itemAction;

    CateSkuModel model = null;
    /**
     * A single instance is kept so onUpdateViews can detach and reattach the same listener.
     */
    private final CompoundButton.OnCheckedChangeListener checkChangeListener = new AfterSaleCheckChangeListener(this);

    public CateAfterSaleAdapterItem() {}

    public CateAfterSaleAdapterItem(Object listener) {
        super(listener);
    }

    @Override
    public void onSetViews() {
        itemCheckBox.setOnCheckedChangeListener(checkChangeListener);
        itemBtn.setOnClickListener(new AfterSaleItemClickListener(this, 0));
        itemBtn2.setOnClickListener(new AfterSaleItemClickListener(this, 1));
    }

    @Override
    public void registerListener(Object listener) {
        super.registerListener(listener);
    }

    @Override
    public void onUpdateViews(CateSkuModel skuModel) {
        this.model = skuModel;
        // Enabled and visible state is set on every bind so nothing from an earlier bind of this
        // row carries over.
        itemCheckBox.setEnabled(true);
        itemCheckBox.setVisibility(View.VISIBLE);
        // Detaching first stops setChecked from being reported as a user change to the model.
        itemCheckBox.setOnCheckedChangeListener(null);
        itemCheckBox.setChecked(skuModel.isChecked());
        itemCheckBox.setOnCheckedChangeListener(checkChangeListener);
        AppUtils.loadImageByUrl(requireContext(), model.getThumbnail(), 2131231898, itemCover);
        itemTitle.setText(model.getGoodsName());
        itemText.setText(model.getSimpleSpecs());
        itemText.setVisibility(View.VISIBLE);
        itemVolume.setText("");
        // INVISIBLE keeps the volume text's space in the layout, while itemAction below uses GONE
        // and gives its space up.
        itemVolume.setVisibility(View.INVISIBLE);
        itemPrice.setText(String.valueOf(model.getUnitPrice()));
        itemAction.setVisibility(View.GONE);
        // Shows getAmountNonZero rather than the raw amount.
        itemNum.setText(String.valueOf(model.getAmountNonZero()));
        itemNum.setVisibility(View.VISIBLE);
        itemBtn.setVisibility(View.VISIBLE);
        itemBtn2.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutResId() {
        return 2131558960;
    }
}
