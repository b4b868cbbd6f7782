/*
 * List row for a CityModel that writes getNameNonNull into the single itemText view of
 * adapter_address_item. DistrictAdapterItem_ViewBinding sets itemText, and the action listener
 * given to the constructor goes straight to BaseAdapterItem.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.CityModel;

@SuppressLint("NonConstantResourceId")
public class DistrictAdapterItem extends BaseAdapterItem<CityModel> {

    @BindView(R.id.itemText)
    TextView itemText;

    public DistrictAdapterItem() {
    }

    /**
     * Only forwards to the parent, so the parent's listener handling is kept.
     */
    @Override
    public void registerListener(Object actionListener) {
        super.registerListener(actionListener);
    }

    public DistrictAdapterItem(Object actionListener) {
        super(actionListener);
    }

    @Override
    public void onUpdateViews(CityModel dataModel) {
        itemText.setText(dataModel.getNameNonNull());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_address_item;
    }

}
