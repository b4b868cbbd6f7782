/*
 * Draws one SelectableOption row whose text color and icon follow only the selected flag: selected
 * rows get the c_hbredfc text color and the select2 icon, and the rest get c_font and the normal
 * icon. The views are bound through the matching _ViewBinding class.
 */
package com.velromex.heybang.framework.component2.picker;

import com.velromex.heybang.R;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.framework.core.BaseAdapterItem;

@SuppressLint("NonConstantResourceId")
public class SelectOptionAdapterItem2 extends BaseAdapterItem<SelectableOption> {

    @BindView(R.id.iv_item_icon) ImageView itemIcon;
    @BindView(R.id.tv_item_text) TextView itemText;

    public SelectOptionAdapterItem2() {}

    public SelectOptionAdapterItem2(Object listener) {
        super(listener);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.component2_select_option_item2;
    }

    @Override
    public void onUpdateViews(SelectableOption option) {
        itemText.setText(option.getOption());

        // Each branch sets both the color and the icon, so a recycled row never keeps the styling
        // of its previous item.
        if (option.isSelected()) {
            itemText.setTextColor(getResources().getColor(R.color.c_hbredfc, null));
            itemIcon.setImageResource(R.drawable.component2_picker_item_select2);
        }
        else {
            itemText.setTextColor(getResources().getColor(R.color.c_font, null));
            itemIcon.setImageResource(R.drawable.component2_picker_item_normal);
        }
    }

    @Override
    public void registerListener(Object dataObject) {
        super.registerListener(dataObject);
    }
}
