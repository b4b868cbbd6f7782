/*
 * Fills one list row from a StorePrizePoolModel. The cover image is loaded from the model's photo
 * URL, and the name, price and quota are written as text. The view fields are bound by ids that
 * ChangeDrinksAdapterItem2_ViewBinding looks up for the same fields.
 */
package com.velromex.heybang.settled.cate;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.StorePrizePoolModel;

@SuppressLint("NonConstantResourceId")
public class ChangeDrinksAdapterItem2 extends BaseAdapterItem<StorePrizePoolModel> {

    @BindView(R.id.itemCover)
    ImageView itemCover;

    @BindView(R.id.itemName)
    TextView itemName;

    @BindView(R.id.itemPrice)
    TextView itemPrice;

    @BindView(R.id.item_quota)
    TextView itemQuota;

    public ChangeDrinksAdapterItem2() {
    }

    /**
     * Hands the listener to BaseAdapterItem. The registerListener override below is empty, so this
     * row attaches no click handling of its own.
     */
    public ChangeDrinksAdapterItem2(Object listener) {
        super(listener);
    }

    @Override
    public int getLayoutResId() {
        return 2131558965;
    }

    @Override
    public void registerListener(Object listener) {
    }

    @Override
    public void onUpdateViews(StorePrizePoolModel model) {
        // The second argument is a fixed drawable resource id that is passed together with the
        // photo URL to AppUtils.loadImageByUrl.
        AppUtils.loadImageByUrl(requireContext(),model.getPrizePhoto(),
                2131231902, this.itemCover);
        this.itemName.setText(model.getPrizeName());
        // Price and quota are formatted with the same string resource, each passed as its only
        // argument, so the two lines differ only in the value inserted.
        this.itemPrice.setText(getResources().getString(2131953288, model.getPrice()));
        this.itemQuota.setText(getResources().getString(2131953288, model.getQuota()));
    }
}
