/*
 * Handles a tap on a coupon row and starts an apply-coupon request for it. Kind 0 reads the
 * activity's platform coupon list, and any other kind reads its store coupon list. A coupon at the
 * tapped index that can be used is sent to the view model's applyCoupon together with the
 * activity's store id. The returned live data is observed for the activity with a CouponTask that
 * carries this listener, the coupon and its current in-use flag.
 */
package com.velromex.heybang.cate;

import com.velromex.heybang.framework.repository.model.CouponModel;
import com.velromex.heybang.mall.CouponSelectListener;

/// 选择优惠券
public final class CouponClickListener implements CouponSelectListener {

    public CouponClickListener(CateOrderPaymentActivity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int index)
    {
        // An index past the list end, a null list and a coupon that cannot be used are all ignored
        // without a request; for example, index 3 on a two-item list does nothing.
        switch(this.kind)
        {
            case 0:
            {
                if(this.activity.platformCoupons != null && this.activity.platformCoupons.size() > index)
                {
                    CouponModel obj = (CouponModel)this.activity.platformCoupons.get(index);
                    if(obj.isCanUse())
                    {
                        // The in-use flag is read before the request, so CouponTask later knows
                        // whether this tap was on a coupon that was already in use.
                        boolean autoCheckCoupon = obj.isUse();
                        this.activity.viewModel.applyCoupon(this.activity.storeId, obj.getId()).observe(this.activity, new CouponTask(this, autoCheckCoupon, obj, 0));
                    }
                }
                return;
            }
            default:
            {
                if(this.activity.storeCoupons != null && this.activity.storeCoupons.size() > index)
                {
                    CouponModel obj = (CouponModel)this.activity.storeCoupons.get(index);
                    if(obj.isCanUse())
                    {
                        boolean autoCheckCoupon = obj.isUse();
                        // Kind 1 is passed to CouponTask here so that it handles the store dialog,
                        // list and amounts instead of the platform ones.
                        this.activity.viewModel.applyCoupon(this.activity.storeId, obj.getId()).observe(this.activity, new CouponTask(this, autoCheckCoupon, obj, 1));
                    }
                }
                return;
            }
        }
    }
    public final int kind;
    public final CateOrderPaymentActivity activity;
}
