/*
 * Binds a CardModel into a row that shows its amount, its unprefixed card number and its expiry
 * date. Each value is formatted through a string resource.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.CardModel;

import app.helper.AppUtils;

@SuppressLint("NonConstantResourceId")
public class DeductCardAdapterItem2 extends BaseAdapterItem<CardModel> {
    @BindView(R.id.item_balance)
    TextView itemBalance;
    @BindView(R.id.item_number)
    TextView itemNumber;
    @BindView(R.id.item_exp)
    TextView itemExp;

    public DeductCardAdapterItem2() {
    }

    public DeductCardAdapterItem2(Object owner) {
        super(owner);
    }

    @Override
    public int getLayoutResId() {
        return 2131558982;
    }

    @Override
    public void registerListener(Object owner) {
        // Passes the owner to the base class unchanged.
        super.registerListener(owner);
    }

    @Override
    public void onUpdateViews(CardModel model) {
        itemBalance.setText(getResources().getString(2131954359, model.getAmount()));
        itemNumber.setText(getResources().getString(2131954361, model.getCardNumberUnprefixed()));

        // The end-time string is parsed to a long timestamp, then formatted with a date pattern
        // from string resources.
        final long endTime = AppUtils.parseDateTime(model.getEndTime());
        itemExp.setText(AppUtils.formatDate(endTime, getResources().getString(2131954362)));
    }
}
