package com.velromex.heybang.mall;

public interface CouponSelectListener {

    /**
     * Receives the index of the tapped coupon in the dialog's list.
     */
    default void onCouponSelected(int position) {
        onItemSelected(position);
    }

    /** The checkout's and the dining coupon panel's name for the tapped coupon. */
    void onItemSelected(int position);
}
