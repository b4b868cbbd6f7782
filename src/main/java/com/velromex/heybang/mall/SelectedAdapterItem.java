/*
 * Item view for one SelectableOption row. onUpdateViews writes the option text and picks a
 * selected or unselected icon. getLayoutResId names the layout whose itemText and itemIcon views
 * SelectedAdapterItem_ViewBinding assigns to the two fields.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component2.picker.SelectableOption;
import com.velromex.heybang.framework.core.BaseAdapterItem;

@SuppressLint("NonConstantResourceId")
public class SelectedAdapterItem extends BaseAdapterItem<SelectableOption> {

    //----------------------------------------------------------------------------------------------

    @BindView(R.id.itemText)
    TextView itemText;
    @BindView(R.id.itemIcon)
    ImageView itemIcon;

    public SelectedAdapterItem() {
        super();
    }

    @Override
    public void registerListener(final Object listener) {
        // Adds nothing to the base class registration.
        super.registerListener(listener);
    }

    //----------------------------------------------------------------------------------------------

    public SelectedAdapterItem(final Object tag) {
        super(tag);
    }

    @Override
    public void onUpdateViews(SelectableOption item) {
        itemText.setText(item.getOption());
        // The icon depends only on isSelected, so changing an option's selected flag and binding
        // the row again is enough to update it.
        itemIcon.setImageResource(item.isSelected() ? R.drawable.ic_selected : R.drawable.ic_non_selected);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_wares_selected;
    }

}
