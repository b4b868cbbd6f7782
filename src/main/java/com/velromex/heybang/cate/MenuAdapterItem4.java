/*
 * Row for a MealModel whose only bound view is the root layout. The root carries the label id as a
 * keyed tag and the label name as content description, with no text displayed.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.MealModel;

@SuppressLint("NonConstantResourceId")
public class MenuAdapterItem4 extends BaseAdapterItem<MealModel> {

    @BindView(R.id.item_root)
    LinearLayout itemRoot;

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_item_index4;
    }

    @Override
    public void onUpdateViews(MealModel model) {
        itemRoot.setTag(R.id.viewTreeObserver, model.getLabelId());
        itemRoot.setContentDescription(model.getLabelName());
    }

    /**
     * Empty override, so no click listener is registered for this row.
     */
    @Override
    public void registerListener(Object clickListener) {}
}
