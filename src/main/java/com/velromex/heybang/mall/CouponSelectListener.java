package com.velromex.heybang.mall;

public interface CouponSelectListener {

    /**
     * Receives the index of the tapped coupon in the dialog's list.
     */
    void onCouponSelected(int position);
}
