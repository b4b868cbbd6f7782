/*
 * A variant of MallWaresAdapterItem that keeps the same layout but whose updateView favours a
 * discount over the buy count.
 */
package com.velromex.heybang.mall;

import android.view.View;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.WaresModel;

public class MallWaresAdapterItem2 extends MallWaresAdapterItem {

    public MallWaresAdapterItem2() {
    }

    public MallWaresAdapterItem2(Object obj) {
        super(obj);
    }

    @Override
    public int getLayoutResId() {
        return super.getLayoutResId();
    }

    @Override
    public void registerListener(Object listener) {
        super.registerListener(listener);
    }

    @Override
    public void updateView(WaresModel model) {
        int discount = model.getPercent();
        // A percent of 20 shows mall_item_promotion formatted with 20 and hides itemGrade. A value
        // of 0 or less hides the promotion and defers to the parent's buy-count logic.
        if (discount > 0) {
            itemGrade.setVisibility(View.GONE);
            String text = getResources().getString(R.string.mall_item_promotion, discount);
            itemPromotion.setText(text);
            itemPromotion.setVisibility(View.VISIBLE);
        } else {
            itemPromotion.setVisibility(View.GONE);
            super.updateView(model);
        }
    }

}
