/*
 * Draws one picker row for any item type. A SelectableOption gets a background and icon that
 * follow its enabled, show-state and selected flags. Any other object is shown as its
 * String.valueOf text, with a transparent background and no icon. The three views are bound
 * through the matching _ViewBinding class.
 */
package com.velromex.heybang.framework.component2.picker;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.R;

@SuppressLint("NonConstantResourceId")
public class OptionPickerAdapterItem<T> extends BaseAdapterItem<T> {

    @BindView(R.id.layout_option) LinearLayout itemLayout;
    @BindView(R.id.tv_item_text) TextView itemText;
    @BindView(R.id.iv_item_icon) ImageView itemIcon;

    public OptionPickerAdapterItem() {}

    public OptionPickerAdapterItem(Object listener) {
        super(listener);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.component2_option_picker_recycler_item;
    }

    @Override
    public void onUpdateViews(T item) {
        // Every branch sets both the background and the icon visibility, so a recycled row never
        // keeps the look of the item it showed before.
        if (item instanceof SelectableOption) {
            SelectableOption option = (SelectableOption) item;
            if (option.isEnabled()) {
                itemLayout.setBackgroundColor(Color.TRANSPARENT);
                // With showSelectState false, the row is a plain label: the icon is hidden whether
                // or not the option is selected.
                if (option.showSelectState()) {
                    itemIcon.setImageResource(option.isSelected() ? R.drawable.component2_picker_item_select : R.drawable.component2_picker_item_normal);
                    itemIcon.setVisibility(View.VISIBLE);
                }
                else {
                    itemIcon.setVisibility(View.GONE);
                }
            }
            else {
                // A disabled option gets the c_none background and never shows an icon, even when
                // selected.
                itemLayout.setBackgroundColor(getResources().getColor(R.color.c_none, null));
                itemIcon.setVisibility(View.GONE);
            }

            itemText.setText(option.getOption());
        }
        else {
            itemLayout.setBackgroundColor(Color.TRANSPARENT);

            // String.valueOf turns a null item into the text "null" instead of throwing.
            itemText.setText(String.valueOf(item));
            itemIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void registerListener(Object dataObject) {
        super.registerListener(dataObject);
    }
}
