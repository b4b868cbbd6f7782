package com.velromex.heybang.mine;

import android.content.Context;

/**
 * The coupon list page (CouponListFragment) as DispatchTask's type 1 knows it: the page a copied
 * coupon account id is toasted on.
 */
public interface ReceiptViewModel {
    Context requireContext();
}
