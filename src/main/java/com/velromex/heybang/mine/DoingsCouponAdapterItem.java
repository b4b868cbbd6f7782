/*
 * Renders one coupon row from a DoingsCouponModel: Butter Knife fills the view fields,
 * onItemAction wires the row's click, and onUpdateViews sets the icon, the background and four
 * formatted texts from the model each time the row is bound.
 */
package com.velromex.heybang.mine;

import com.velromex.heybang.R;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.DoingsCouponModel;

@SuppressLint("NonConstantResourceId")
public class DoingsCouponAdapterItem extends BaseAdapterItem<DoingsCouponModel> {

    @BindView(R.id.itemAction)
    LinearLayout itemAction;
    @BindView(R.id.item_code)
    TextView itemCode;
    @BindView(R.id.item_view)
    View itemView;
    @BindView(R.id.itemIcon)
    ImageView itemIcon;
    @BindView(R.id.item_amount_1)
    TextView itemAmount1;
    @BindView(R.id.item_amount_2)
    TextView itemAmount2;
    @BindView(R.id.itemTime)
    TextView itemTime;
    @BindView(R.id.itemCount)
    TextView itemCount;

    @Override
    public void onItemAction() {
        // Clicks on the action layout go to an ActionClickListener built with this item and 8.
        this.itemAction.setOnClickListener(new ActionClickListener(this, 8));
    }

    @Override
    public void registerListener(Object o) {
        super.registerListener(o);
    }

    public DoingsCouponAdapterItem() {
    }

    public DoingsCouponAdapterItem(Object owner) {
        super(owner);
    }

    @Override
    public int getLayoutResId() {
        return 2131558998;
    }

    @Override
    public void onUpdateViews(DoingsCouponModel model) {
        // Received is tested before expired, so a coupon that is both gets the received
        // background; only a coupon that is neither shows the icon on a transparent background.
        if (model.isReceived()) {
            this.itemIcon.setVisibility(View.GONE);
            this.itemView.setBackgroundResource(2131231875);
        } else if (model.isExpired()) {
            this.itemIcon.setVisibility(View.GONE);
            this.itemView.setBackgroundResource(2131231877);
        } else {
            this.itemIcon.setVisibility(View.VISIBLE);
            this.itemView.setBackgroundColor(Color.TRANSPARENT);
        }
        this.itemCode.setText(model.getTicketCode());
        // The amount and the threshold go into their format strings unformatted, without the
        // formatDouble step the backup item uses.
        this.itemAmount1.setText(
                this.getResources().getString(
                        2131953522, model.getAmount()
                )
        );
        this.itemAmount2.setText(
                this.getResources().getString(
                        2131953524, model.getThreshold()
                )
        );
        this.itemTime.setText(
                this.getResources().getString(
                        2131953526,
                        model.getCreateTime(), model.getExpirationTime()
                )
        );
        // The count text uses the non-zero count accessor, where the backup item uses
        // getCouponCount.
        this.itemCount.setText(
                this.getResources().getString(
                        2131953515, model.getCouponCountNonZero()
                )
        );
    }

}
