/*
 * Wraps a single CouponModel under memberCoupon, exposed through a plain getter and setter with no
 * checks.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * 优惠券返回值实体类
 */
public class CouponsModel implements Serializable{

    private CouponModel memberCoupon;

    public CouponModel getMemberCoupon() {

        return memberCoupon;
    }

    public void setMemberCoupon(CouponModel memberCoupon) {

        this.memberCoupon = memberCoupon;
    }

}
