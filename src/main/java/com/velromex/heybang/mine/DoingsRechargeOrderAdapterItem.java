/*
 * Renders one recharge order row from a DoingsRechargeOrderModel. The paid amount always shows,
 * and the gift line shows only for a positive gift amount. The gifted flag chooses the status
 * label, its background and whether the spent-amount line shows, and the fourth line takes one of
 * four format strings, picked by the gifted flag and by whether there is a gift amount.
 */
package com.velromex.heybang.mine;

import com.velromex.heybang.R;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.DoingsRechargeOrderModel;

@SuppressLint("NonConstantResourceId")
public class DoingsRechargeOrderAdapterItem extends BaseAdapterItem<DoingsRechargeOrderModel> {

    @BindView(R.id.itemTime)
    TextView itemTime;
    @BindView(R.id.item_status)
    TextView itemStatus;
    @BindView(R.id.item_text_1)
    TextView itemText1;
    @BindView(R.id.item_text_2)
    TextView itemText2;
    @BindView(R.id.item_text_3)
    TextView itemText3;
    @BindView(R.id.item_text_4)
    TextView itemText4;

    public DoingsRechargeOrderAdapterItem() {
    }

    public DoingsRechargeOrderAdapterItem(Object owner) {
        super(owner);
    }

    @Override
    public int getLayoutResId() {
        return 2131558999;
    }

    @Override
    public void onUpdateViews(DoingsRechargeOrderModel model) {
        this.itemText1.setText(this.getResources().getString(2131954304, AppUtils.formatDouble(model.getAmount())));
        double giftAmount = model.getGiftAmount();
        // For example, a gift amount of 0 hides the second line, and the same test later picks the
        // no-gift wording for the fourth line.
        if (giftAmount > 0) {
            this.itemText2.setText(this.getResources().getString(2131954305, AppUtils.formatDouble(giftAmount)));
            this.itemText2.setVisibility(View.VISIBLE);
        } else
            this.itemText2.setVisibility(View.GONE);

        // Gifted orders hide the spent line and set the fourth line visible.
        if (model.isGifted()) {
            this.itemText3.setVisibility(View.GONE);
            this.itemStatus.setText(2131954301);
            this.itemStatus.setBackgroundResource(2131230939);
            if (giftAmount > 0) {
                this.itemText4.setText(this.getResources().getString(2131954310, model.getCouponNum(), AppUtils.formatDouble(model.getAmount())));
            } else {
                this.itemText4.setText(this.getResources().getString(2131954309, model.getCouponNum(), AppUtils.formatDouble(model.getAmount())));
            }
            this.itemText4.setVisibility(View.VISIBLE);
        } else {
            // Orders not yet gifted show the spent amount in the third line.
            this.itemStatus.setText(2131954300);
            this.itemStatus.setBackgroundResource(2131230981);
            this.itemText3.setText(this.getResources().getString(2131954306, AppUtils.formatDouble(model.getSpentAmount())));
            if (giftAmount > 0) {
                this.itemText4.setText(this.getResources().getString(2131954308, model.getCouponNum(), AppUtils.formatDouble(model.getAmount())));
            } else {
                this.itemText4.setText(this.getResources().getString(2131954307, model.getCouponNum(), AppUtils.formatDouble(model.getAmount())));
            }
            this.itemText3.setVisibility(View.VISIBLE);
        }
        this.itemTime.setText(model.getCreateTime());
    }

    @Override
    public void registerListener(Object o) {
    }

}
