/*
 * List row for a MealModel that shows its label name as the title text, with no click handling.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.MealModel;

@SuppressLint("NonConstantResourceId")
public class MenuAdapterItem1 extends BaseAdapterItem<MealModel> {

    @BindView(R.id.itemTitle)
    TextView itemTitle;

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_index1;
    }

    @Override
    public void onUpdateViews(MealModel model) {
        //noinspection ConstantConditions
        String labelName = model.getLabelNameNonNull();

        // Stores the label id as a keyed tag on the title view, where it can be read back with the
        // same key.
        itemTitle.setTag(R.id.viewTreeObserver, model.getLabelId());
        // One non-null name serves both accessibility and display.
        itemTitle.setContentDescription(labelName);
        itemTitle.setText(labelName);
    }

    /**
     * Empty override, so this row registers no click listener.
     */
    @Override
    public void registerListener(Object clickListener) {}
}
