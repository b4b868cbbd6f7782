/*
 * Read-only coupon row, used by CouponHistoryActivity, whose button shows the coupon's state with
 * one fixed background and one fixed text style.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.CouponModel;

@SuppressLint("NonConstantResourceId")
public class CouponAdapterItem3 extends WaresCouponAdapterItem1 {

    public CouponAdapterItem3() {
    }

    public CouponAdapterItem3(Object actionListener) {
        super(actionListener);
    }

    /**
     * Left empty and does not call the parent, so these rows register no listener.
     */
    @Override
    public void registerListener(Object actionListener) {
    }

    @Override
    public void onUpdateBtn(CouponModel dataModel) {
        // Used is checked before expired, so a coupon that is both shows has_been_kill; only a
        // coupon that is neither used nor expired shows btn_not_used.
        if (dataModel.isUsed()) {
            itemBtn.setText(R.string.has_been_kill);
        } else {
            if (dataModel.isExpired()) {
                itemBtn.setText(R.string.has_been_expired);
            } else {
                itemBtn.setText(R.string.btn_not_used);
            }
        }
        itemBtn.setBackgroundResource(R.drawable.button_native_bg_16);
        itemBtn.setTextAppearance(R.style.button_text_12);
    }

}
