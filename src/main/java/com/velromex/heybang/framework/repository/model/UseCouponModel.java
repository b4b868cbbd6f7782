/*
 * Pairs a member coupon id with a store id and a use flag as serializable state, offering two
 * constructors and plain accessors.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * 优惠券使用
 */
public class UseCouponModel implements Serializable{

    private String memberCouponId;
    private String storeId;

    /**
     * Leaves both ids null and use false. The fields are filled later through the setters.
     */
    public UseCouponModel() {
    }

    private boolean use;

    public String getMemberCouponId() {
        return memberCouponId;
    }

    public String getStoreId() {
        return storeId;
    }

    public boolean isUse() {
        return use;
    }

    public void setMemberCouponId(String memberCouponId) {
        this.memberCouponId = memberCouponId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setUse(boolean use) {
        this.use = use;
    }

    /**
     * Stores the three arguments directly with no null or empty check, so a coupon can be marked
     * used without an id.
     */
    public UseCouponModel(String memberCouponId, String storeId, boolean use) {
        this.memberCouponId = memberCouponId;
        this.storeId = storeId;
        this.use = use;
    }
}
