/*
 * Draws one SelectableOption row for the multi-select picker. The icon shows both the enabled
 * state and the selected state, and the text is the option label. The two views are bound by
 * ButterKnife through the matching _ViewBinding class.
 */
package com.velromex.heybang.framework.component2.picker;

import com.velromex.heybang.R;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.framework.core.BaseAdapterItem;

@SuppressLint("NonConstantResourceId")
public class OptionMultiPickerAdapterItem extends BaseAdapterItem<SelectableOption> {

    @BindView(R.id.iv_item_icon) ImageView itemIcon;
    @BindView(R.id.tv_item_text) TextView itemText;

    public OptionMultiPickerAdapterItem() {}

    public OptionMultiPickerAdapterItem(Object listener) {
        super(listener);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.component2_option_picker_recycler_item;
    }

    @Override
    public void onUpdateViews(SelectableOption option) {
        // Four icons cover the combinations. If enabled, the icon is the selected or the
        // multi-select normal one. If disabled, it is the selected-disabled or the normal-disabled
        // one.
        if (option.isEnabled()) {
            itemIcon.setImageResource(option.isSelected() ? R.drawable.component2_picker_item_select : R.drawable.component2_picker_item_multi_normal);
        }
        else {
            itemIcon.setImageResource(option.isSelected() ? R.drawable.component2_picker_item_select_disable : R.drawable.component2_picker_item_normal_disable);
        }
        // Set to visible on every update, so a recycled row never keeps a hidden icon.
        itemIcon.setVisibility(View.VISIBLE);

        itemText.setText(option.getOption());
    }

    @Override
    public void registerListener(Object dataObject) {
        super.registerListener(dataObject);
    }
}
