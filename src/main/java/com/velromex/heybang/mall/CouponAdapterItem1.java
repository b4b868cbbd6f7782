/*
 * Coupon list row that shows the coupon's store: its logo, loaded as a circle into itemHead with
 * R.drawable.icon_goods passed along as the default image, and its name in itemName.
 * CouponAdapterItem1_ViewBinding fills both views, and it must do so before onUpdateViews can use
 * them.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.CouponModel;

@SuppressLint("NonConstantResourceId")
public class CouponAdapterItem1 extends BaseAdapterItem<CouponModel> {

    @BindView(R.id.itemHead)
    ImageView itemHead;
    @BindView(R.id.itemName)
    TextView itemName;

    public CouponAdapterItem1() {
    }

    public CouponAdapterItem1(Object actionListener) {
        super(actionListener);
    }

    /**
     * Left empty, so this row attaches no click handling of its own.
     */
    @Override
    public void registerListener(Object actionListener) {
    }

    @Override
    public void onUpdateViews(CouponModel dataModel) {
        AppUtils.loadImageCircle(requireContext(), dataModel.getStoreLogo(), R.drawable.icon_goods, itemHead);
        itemName.setText(dataModel.getStoreName());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adapter_coupon_item1;
    }

}
