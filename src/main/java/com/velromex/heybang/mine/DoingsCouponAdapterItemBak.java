/*
 * Deprecated coupon row used by DoingsCouponHistoryActivity. onUpdateViews fills a price block
 * from the amount, an optional threshold line, a receipt or expiration line, and a button whose
 * text, background and text style follow the coupon's state; onItemAction wires that button's
 * clicks.
 */
package com.velromex.heybang.mine;

import com.velromex.heybang.R;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.DoingsCouponModel;

@Deprecated
@SuppressLint("NonConstantResourceId")
public class DoingsCouponAdapterItemBak extends BaseAdapterItem<DoingsCouponModel> {

    @BindView(R.id.item_type)
    TextView itemType;
    @BindView(R.id.itemSymbol)
    TextView itemSymbol;
    @BindView(R.id.itemPrice)
    TextView itemPrice;
    @BindView(R.id.item_unit)
    TextView itemUnit;
    @BindView(R.id.item_terms)
    TextView itemTerms;
    @BindView(R.id.itemName)
    TextView itemName;
    @BindView(R.id.item_expiration)
    TextView itemExpiration;
    @BindView(R.id.item_explain)
    TextView itemExplain;
    @BindView(R.id.item_forward)
    ImageView itemForward;
    @BindView(R.id.item_line)
    View itemLine;
    @BindView(R.id.item_btn)
    Button itemBtn;

    @Override
    public void onItemAction() {
        // Only the button is clickable in this row; its listener is built with this item and 9.
        this.itemBtn.setOnClickListener(new ActionClickListener(this, 9));
    }

    @Override
    public void registerListener(Object o) {
        super.registerListener(o);
    }

    public DoingsCouponAdapterItemBak() {
    }

    public DoingsCouponAdapterItemBak(Object owner) {
        super(owner);
    }

    @Override
    public int getLayoutResId() {
        return 2131558977;
    }

    @Override
    public void onUpdateViews(DoingsCouponModel model) {
        this.itemType.setText(2131953507);
        this.itemSymbol.setText(2131952859);
        this.itemPrice.setText(AppUtils.formatDouble(model.getAmount()));
        this.itemUnit.setVisibility(View.GONE);
        // The terms text appears only for a positive threshold, and zero or below sets an empty
        // string; for a threshold of 50, formatDouble(50) is filled into the terms string.
        double threshold = model.getThreshold();
        this.itemTerms.setText(
                threshold > 0 ? this.getResources().getString(2131951829, AppUtils.formatDouble(threshold)) : ""
        );
        this.itemName.setText(2131953508);
        // Read once and reused by both the expiration text and the button branch below.
        boolean received = model.isReceived();
        if (received) {
            // Received coupons show the first recipient nickname and the receive time passed
            // through toMinuteString; the others show the expiration time in the same form.
            this.itemExpiration.setText(
                    this.getResources().getString(
                            2131953509,
                            model.getRecipientNicknameFirst(), AppUtils.toMinuteString(model.getReceiveTime())
                    )
            );
        } else {
            this.itemExpiration.setText(
                    this.getResources().getString(
                            2131951830, AppUtils.toMinuteString(model.getExpirationTime())
                    )
            );
        }
        // INVISIBLE keeps the arrow's layout space while never showing it in this row.
        this.itemForward.setVisibility(View.INVISIBLE);
        // Unreceived is tested first and received second; any model for which both are false falls
        // into the last branch, which has its own text and shows the explain line with the coupon
        // count.
        if (model.isUnReceived()) {
            this.itemBtn.setText(2131953510);
            this.itemBtn.setBackgroundResource(2131230940);
            this.itemBtn.setTextAppearance(2132017845);
            this.itemExplain.setText(this.getResources().getString(2131953503, model.getCouponCount()));
            this.itemExplain.setVisibility(View.VISIBLE);
        } else if (received) {
            this.itemBtn.setText(2131953512);
            this.itemBtn.setBackgroundResource(2131230982);
            this.itemBtn.setTextAppearance(2132017846);
            // Only received coupons hide the explain line; the other two states show it with the
            // coupon count.
            this.itemExplain.setVisibility(View.GONE);
        } else {
            this.itemBtn.setText(2131953513);
            this.itemBtn.setBackgroundResource(2131230982);
            this.itemBtn.setTextAppearance(2132017846);
            this.itemExplain.setText(this.getResources().getString(2131953504, model.getCouponCount()));
            this.itemExplain.setVisibility(View.VISIBLE);
        }
    }

}
