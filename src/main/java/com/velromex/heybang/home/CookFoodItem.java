/*
 * Dialog fragment that inflates a cook-food layout and attaches a CommentActionClickListener with
 * action 1 to its add area. It then appends one material row, built by ViewFactory from each
 * model's name and quantity, for every entry in the public foods list.
 */
package com.velromex.heybang.home;

import android.view.View;
import android.widget.LinearLayout;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.CookFoodModel;
import com.velromex.heybang.mall.ValueCallback;

import app.dialog.BaseDialogFragment;
import app.callback.ViewFactory;

import java.util.Iterator;
import java.util.List;

public class CookFoodItem extends BaseDialogFragment implements ValueCallback {
    /**
     * Must be assigned before the view is ready, because it is read only once, in onViewReady.
     * Each element is cast to CookFoodModel, so any other type throws ClassCastException.
     */
    public List foods;

    @Override
    public final int getLayoutRes() {
        return R.layout.layout_cookfood_item;
    }

    @Override
    public final void onViewReady(View view) {
        if (view == null) {
            return;
        }
        view.findViewById(R.id.addLayout).setOnClickListener(new CommentActionClickListener(this, 1));
        // A null or empty list leaves the content layout with no rows.
        if (foods != null && !foods.isEmpty()) {
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.contentLayout);
            Iterator it2 = foods.iterator();
            while (it2.hasNext()) {
                CookFoodModel cookFoodModel = (CookFoodModel) it2.next();
                linearLayout.addView(ViewFactory.createMaterialItem2(requireContext(), cookFoodModel.getName(), cookFoodModel.getQuantity()));
            }
        }
    }
}
