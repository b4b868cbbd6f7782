/*
 * Groups a product's coupons into the ones still open to claim and the ones already received. Both
 * lists are stored and returned as given, so either getter returns null if its list was never set.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;
import java.util.List;

public class WaresCouponModel implements Serializable {

    private List<CouponModel> notClaimedCouponList;
    private List<CouponModel> receivedCouponList;

    public List<CouponModel> getNotClaimedCouponList() {
        return notClaimedCouponList;
    }

    public List<CouponModel> getReceivedCouponList() {
        return receivedCouponList;
    }

    public void setNotClaimedCouponList(List<CouponModel> notClaimedCouponList) {
        this.notClaimedCouponList = notClaimedCouponList;
    }

    public void setReceivedCouponList(List<CouponModel> receivedCouponList) {
        this.receivedCouponList = receivedCouponList;
    }
}
