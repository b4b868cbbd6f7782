/*
 * Renders one WaresModel row in a store's goods list: cover image, name, selling point and price.
 * The base adapter item supplies the layout through getLayoutResId and calls onUpdateViews for
 * each bound item. The views are filled in by the ButterKnife binding. The quantity and action
 * controls are bound but kept hidden.
 */
package com.velromex.heybang.cate;

import app.helper.AppUtils;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.WaresModel;

@SuppressLint("NonConstantResourceId")
public class StoreCateAdapterItem extends BaseAdapterItem<WaresModel> {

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


    public StoreCateAdapterItem() {}

    public StoreCateAdapterItem(Object listener) {
        super(listener);
    }


    @Override
    public void onUpdateViews(WaresModel data) {
        String url = data.getThumbnail();
        // R.drawable.icon_item_testing is passed as the placeholder for the thumbnail load.
        AppUtils.loadImageByUrl(requireContext(), url, R.drawable.icon_item_testing, itemCover);

        itemTitle.setText(data.getGoodsName());
        itemText.setText(data.getSellingPoint());
        itemText.setVisibility(View.VISIBLE);

        itemVolume.setText("");
        // INVISIBLE rather than GONE keeps the volume slot's space in the row while showing
        // nothing.
        itemVolume.setVisibility(View.INVISIBLE);

        // The price appears exactly as String.valueOf renders it, with no currency symbol or
        // formatting.
        itemPrice.setText(String.valueOf(data.getPrice()));

        // GONE removes the whole action layout from the row, so it takes no space.
        actionLayout.setVisibility(View.GONE);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.view_cate_store_item;
    }


    @Override
    public void registerListener(Object clickBy){
        super.registerListener(clickBy);

    }
}
