/*
 * Coupon row built on WaresCouponAdapterItem1 whose button shows the coupon_btn_select label, with
 * the button_bg_21 background and the button_text_13 style, for every coupon; registerListener
 * only defers to the parent.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.CouponModel;

public class CouponAdapterItem2 extends WaresCouponAdapterItem1 {

    public CouponAdapterItem2() {
    }

    @Override
    public void onUpdateBtn(CouponModel dataModel) {
        itemBtn.setText(R.string.coupon_btn_select);
        itemBtn.setBackgroundResource(R.drawable.button_bg_21);
        itemBtn.setTextAppearance(R.style.button_text_13);
    }

    @Override
    public void registerListener(Object actionListener) {
        super.registerListener(actionListener);
    }

    public CouponAdapterItem2(Object actionListener) {
        super(actionListener);
    }

}
