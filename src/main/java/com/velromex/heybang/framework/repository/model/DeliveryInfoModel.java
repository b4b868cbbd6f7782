/*
 * Carries a delivery status code and the transporter's name and phone. hadDeliveryInfo tests the
 * status code against three of the status constants.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class DeliveryInfoModel implements Serializable {

    /**
     * These codes are public final instance fields rather than static ones, so they are read
     * through an instance; statusCode is compared against them.
     */
    public final int STATUS_WAIT_DELIVERY = 1;// 待配送
    public final int STATUS_GO_DELIVERY = 2;// 配送中
    public final int STATUS_DELIVERY = 3;//配其他
    public final int STATUS_DELIVERY_COMPLETED = 4;// 配送完成
    public final int STATUS_DELIVERY_CANCELLED = 5;// 配送作废
    public final int STATUS_IN_DELIVERY = 100;// 配送中

    private int statusCode;
    private String transporterName;
    private String transporterPhone;

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setTransporterName(String transporterName) {
        this.transporterName = transporterName;
    }

    public void setTransporterPhone(String transporterPhone) {
        this.transporterPhone = transporterPhone;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getTransporterName() {
        return transporterName;
    }

    public String getTransporterPhone() {
        return transporterPhone;
    }

    /**
     * True only for codes 2, 3 and 100. It is false for 1, 4 and 5, for the default 0 of an unset
     * status, and for any other code.
     */
    public boolean hadDeliveryInfo() {
        return statusCode == STATUS_GO_DELIVERY
                || statusCode == STATUS_DELIVERY
                || statusCode == STATUS_IN_DELIVERY;
    }
}
