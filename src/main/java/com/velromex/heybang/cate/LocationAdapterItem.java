/*
 * Shows one point of interest in a list row, putting its address and title into two text views
 * bound from the item layout.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;

import com.library.amap.model.PoiModel;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;

@SuppressLint("NonConstantResourceId")
public class LocationAdapterItem extends BaseAdapterItem<PoiModel> {

    @BindView(R.id.itemText) TextView itemText;
    @BindView(R.id.itemTitle) TextView itemTitle;

    public LocationAdapterItem() {
    }

    public LocationAdapterItem(Object listener) {
        super(listener);
    }

    @Override
    public void registerListener(Object listener) {
        super.registerListener(listener);
    }

    /**
     * Needs non-null data and bound views; a null PoiModel throws before any text is set.
     */
    @Override
    public void onUpdateViews(PoiModel data) {
        itemText.setText(data.getAddress());
        itemTitle.setText(data.getTitle());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_streetview4;
    }
}
