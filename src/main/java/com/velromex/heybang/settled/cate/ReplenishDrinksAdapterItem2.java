/*
 * Binds one StorePrizePoolModel into a simpler row with its photo, name and quantity.
 * registerListener ignores its argument, so the row wires no click handling.
 */
package com.velromex.heybang.settled.cate;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;

import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.StorePrizePoolModel;

@SuppressLint("NonConstantResourceId")
public class ReplenishDrinksAdapterItem2 extends BaseAdapterItem<StorePrizePoolModel> {
    @BindView(2131362537)
    ImageView itemCover;
    @BindView(2131362505)
    TextView itemAmount;
    @BindView(2131362604)
    TextView itemName;

    @Override
    public void onUpdateViews(StorePrizePoolModel model) {
        String imgUrl = model.getPrizePhoto();
        // The photo URL loads with the same placeholder resource that ReplenishDrinksAdapterItem
        // uses.
        AppUtils.loadImageByUrl(requireContext(), imgUrl, 2131231902, itemCover);
        itemName.setText(model.getPrizeName());
        itemAmount.setText(getResources().getString(2131953296, model.getQuantity()));
    }

    @Override
    public int getLayoutResId() {
        return 2131559032;
    }

    @Override
    public void registerListener(Object dispatcher) {
    }

    public ReplenishDrinksAdapterItem2() {
    }

    public ReplenishDrinksAdapterItem2(Object dispatcher) {
        super(dispatcher);
    }
}
