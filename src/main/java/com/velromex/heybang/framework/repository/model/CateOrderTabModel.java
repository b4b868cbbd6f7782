/*
 * Carries two tab counts, ordinary orders and reservations. The getters clamp negative values to
 * zero (for example, -3 reads as 0), while the setters store the raw value.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * 美味外卖订单Tab MODEL
 */
public class CateOrderTabModel implements Serializable {
    private int order;// 普通订单
    private int reservation;// 预约单

    public int getOrder() {
        return Math.max(order, 0);
    }

    public int getReservation() {
        return Math.max(reservation, 0);
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setReservation(int reservation) {
        this.reservation = reservation;
    }

}
