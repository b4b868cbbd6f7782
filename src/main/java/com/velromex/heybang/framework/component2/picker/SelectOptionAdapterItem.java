/*
 * Draws one SelectableOption row as its label text plus a checked or unchecked icon. It reads only
 * the selected flag, so disabled options look the same as enabled ones. The views are bound
 * through the matching _ViewBinding class.
 */
package com.velromex.heybang.framework.component2.picker;

import com.velromex.heybang.R;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.framework.core.BaseAdapterItem;

@SuppressLint("NonConstantResourceId")
public class SelectOptionAdapterItem extends BaseAdapterItem<SelectableOption> {

    @BindView(R.id.iv_item_icon) ImageView itemIcon;
    @BindView(R.id.tv_item_text) TextView itemText;

    public SelectOptionAdapterItem() {}

    public SelectOptionAdapterItem(Object listener) {
        super(listener);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.component2_select_option_item;
    }

    @Override
    public void onUpdateViews(SelectableOption option) {
        itemText.setText(option.getOption());
        // Both icons are set explicitly, so a recycled row always matches its current option.
        itemIcon.setImageResource(option.isSelected() ? R.drawable.component2_select_option_item_checked : R.drawable.component2_select_option_item_unchecked);
    }

    @Override
    public void registerListener(Object dataObject) {
        super.registerListener(dataObject);
    }
}
