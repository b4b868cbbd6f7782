/*
 * Renders one category row with its name and wires the row's icon and button to click handlers.
 * onItemAction gives each view its own SupplierWaresCategoryClickListener2, code 0 for the icon
 * and 1 for the button. onUpdateViews only sets the name text and leaves the icon unchanged.
 * registerListener keeps an OnSelectionChangeListener, which the activity implements.
 */
package com.velromex.heybang.settled.supplier;

import android.annotation.SuppressLint;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.CategoryModel;

@SuppressLint("NonConstantResourceId")
public class SupplierWaresCategoryAdapterItem extends BaseAdapterItem<CategoryModel>
{
    /**
     * These values match the action codes that the activity's onPositionChanged acts on: 1 for the
     * removal prompt and 2 for the single lookup.
     */
    public static final int ACTION_TYPE1 = 1;
    public static final int ACTION_TYPE2 = 2;
    OnSelectionChangeListener listener;
    @BindView(R.id.itemIcon)
    ImageView itemIcon;
    @BindView(R.id.itemName)
    TextView itemName;
    @BindView(R.id.itemBtn)
    Button itemBtn;

    public SupplierWaresCategoryAdapterItem() {}

    public SupplierWaresCategoryAdapterItem(Object obj) {
        super(obj);
    }

    @Override
    public void onItemAction() {
        itemIcon.setOnClickListener(new SupplierWaresCategoryClickListener2(this, 0));
        itemBtn.setOnClickListener(new SupplierWaresCategoryClickListener2(this, 1));
    }

    @Override
    public void onUpdateViews(CategoryModel categoryModel)
    {
        itemName.setText(categoryModel.getLabelName());
    }

    @Override
    public int getLayoutResId() {
        return 2131559057;
    }

    @Override
    public void registerListener(Object obj) {
        // Objects that are not an OnSelectionChangeListener are ignored, so any listener stored
        // earlier stays in place.
        if (obj instanceof OnSelectionChangeListener) {
            listener = (OnSelectionChangeListener) obj;
        }
    }
}
