/*
 * Binds one WaresModel into a list row and routes the row's button to a shared click handler. The
 * handler is built with this item and the value 6. On each update the row's cover image, title, id
 * text, formatted price and quantity are refilled from the model. The status view is bound but
 * never written here. A selection listener is stored only when registerListener receives an
 * OnSelectionChangeListener.
 */
package com.velromex.heybang.settled.supplier;

import android.annotation.SuppressLint;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.WaresModel;

@SuppressLint("NonConstantResourceId")
public class SupplierWaresPoolAdapterItem2 extends BaseAdapterItem<WaresModel> {

    public static final int ACTION_TYPE = 0;
    OnSelectionChangeListener listener;
    @BindView(R.id.item_layout_1_iv_cover)
    ImageView itemCover;
    @BindView(R.id.item_layout_1_tv_title)
    TextView itemTitle;
    @BindView(R.id.item_layout_1_tv_identifier)
    TextView itemIdentifier;
    @BindView(R.id.item_layout_1_tv_status)
    TextView itemStatus;
    @BindView(R.id.item_layout_1_tv_price)
    TextView itemPrice;
    @BindView(R.id.item_layout_1_tv_amount)
    TextView itemAmount;
    @BindView(R.id.item_layout_1_btn)
    Button itemBtn;

    public SupplierWaresPoolAdapterItem2() {

    }

    public SupplierWaresPoolAdapterItem2(Object extra) {
        super(extra);
    }

    @Override
    public void onSetViews() {
        // The click handler is attached once at view setup rather than in onUpdateViews, so
        // rebinding a recycled row with a new model keeps the same handler.
        itemBtn.setOnClickListener(new ItemClickHandler(this, 6));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_adapter_list1;
    }

    @Override
    public void onUpdateViews(WaresModel model) {
        // The thumbnail URL and a drawable resource are passed together to the shared image
        // loader, which draws into the cover view.
        AppUtils.loadImageByUrl(requireContext(), model.getThumbnail(),
                R.drawable.app_icon_dash_car_pic, itemCover);
        itemTitle.setText(model.getGoodsName());
        // The identifier line shows getId(). The list activities use the separate getGoodsId()
        // getter when they match rows.
        itemIdentifier.setText(model.getId());

        // Price and quantity go through format string resources, so the way each number appears on
        // screen is decided by those strings, not by this code.
        itemPrice.setText(getResources()
                .getString(R.string.goods_price_formatt, model.getPrice()));
        itemAmount.setText(getResources()
                .getString(R.string.goods_amount_formatt, model.getQuantity()));
    }

    @Override
    public void registerListener(Object eventListener) {
        // Any other object, including null, is ignored and leaves the previously stored listener
        // unchanged.
        if (eventListener instanceof OnSelectionChangeListener) {
            this.listener = (OnSelectionChangeListener) eventListener;
        }
    }

}
