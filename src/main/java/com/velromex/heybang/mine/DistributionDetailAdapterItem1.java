/*
 * Renders one DistributionOrderModel row in the distribution detail list. It shows the member's
 * phone through AppUtils.maskPhoneOrDefault and the rebate formatted with a money string resource.
 * ButterKnife fills the two text views from their @BindView ids. registerListener adds no
 * listeners.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.DistributionOrderModel;

@SuppressLint("NonConstantResourceId")
public class DistributionDetailAdapterItem1 extends BaseAdapterItem<DistributionOrderModel> {

    @BindView(R.id.item_mobile)
    TextView itemMobile;

    @BindView(R.id.itemAmount)
    TextView itemAmount;

    public DistributionDetailAdapterItem1() {}

    public DistributionDetailAdapterItem1(Object o) {
        super(o);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_distribution_detail1;
    }

    @Override
    public void onUpdateViews(DistributionOrderModel Model) {
        itemMobile.setText(AppUtils.maskPhoneOrDefault(Model.getMobile()));
        itemAmount.setText(getResources().getString(R.string.label_commission_money2, Model.getRebate()));
    }

    @Override
    public void registerListener(Object o) {
        // 事件监听
    }

}
