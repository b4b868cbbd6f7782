/*
 * Renders one row of a city list: it shows the city name, and its background colour is chosen by
 * whether the entry is a province, so province rows look different from ordinary city rows.
 */
package com.velromex.heybang.home;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.CityModel;

@SuppressLint("NonConstantResourceId")
public class CityAdapterItem extends BaseAdapterItem<CityModel> {

    /**
     * Assigned by CityAdapterItem_ViewBinding from the layout's itemText view.
     */
    @BindView(R.id.itemText) TextView itemText;

    public CityAdapterItem() {
    }

    @Override
    public void registerListener(Object obj) {
        super.registerListener(obj);
    }

    public CityAdapterItem(Object owner) {
        super(owner);
    }

    @Override
    public int getLayoutResId() {
        return 2131558972;
    }

    @Override
    public void onUpdateViews(CityModel model) {
        itemText.setText(model.getName());
        // Both branches set a colour, so the result depends only on the model given to this call.
        if (model.isProvince()) {
            itemText.setBackgroundColor(getResources().getColor(2131099851, null));
        } else {
            itemText.setBackgroundColor(getResources().getColor(2131099848, null));
        }
    }
}
