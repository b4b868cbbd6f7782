/*
 * Renders one SKU row in the exchange item list: ButterKnife binds the views of the layout from
 * getLayoutResId, and onUpdateViews copies a SkuModel into the checkbox, cover image, title, spec
 * text, price and a note.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.SkuModel;

import app.helper.AppUtils;

@SuppressLint("NonConstantResourceId")
public class OrderExchangeAdapterItem extends BaseAdapterItem<SkuModel> {

    @BindView(R.id.itemCheckBox)
    CheckBox itemCheckBox;
    @BindView(R.id.itemCover)
    ImageView itemCover;
    @BindView(R.id.itemTitle)
    TextView itemTitle;
    @BindView(R.id.itemSymbol)
    TextView itemSymbol;
    @BindView(R.id.itemPrice)
    TextView itemPrice;
    @BindView(R.id.itemWares)
    TextView itemWares;
    @BindView(R.id.itemText)
    TextView itemText;

    public OrderExchangeAdapterItem(Object data) {
        super(data);
    }

    public OrderExchangeAdapterItem() {
        super();
    }

    @Override
    public void registerListener(Object listener) {
        super.registerListener(listener);
    }

    @Override
    public void onUpdateViews(SkuModel data) {
        // The checkbox is set from isSelected on every update, so a recycled row shows this
        // model's state rather than a previous one's.
        itemCheckBox.setChecked(data.isSelected());
        AppUtils.loadImageByUrl(requireContext(), data.getSmall(), R.drawable.shape_product_photo_placeholder, itemCover);
        itemTitle.setText(data.getGoodsName());
        String wares = data.getSimpleSpecs();
        itemWares.setText(wares);
        double price = data.getPrice();
        // String.valueOf on a double turns 12.5 into "12.5" and 12 into "12.0"; itemSymbol is not
        // set here and keeps whatever the layout gives it.
        itemPrice.setText(String.valueOf(price));
        // Exchangeable SKUs get an empty note, which also clears text left by a recycled row; the
        // others show the footerLabel_cannotOnlyKeepRefund string.
        itemText.setText(data.isCanExchange() ? "" : getResources().getString(R.string.footerLabel_cannotOnlyKeepRefund));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.list_item_order_exchange;
    }

}
