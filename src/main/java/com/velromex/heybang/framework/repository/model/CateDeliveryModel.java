package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * Delivery of a dining order: contact, mobile, full address and delivery service.
 */
public class CateDeliveryModel implements Serializable {
    private String contacts;
    private String mobile;
    private String intactAddress;
    private String deliveryService;

    public String getContacts() {
        return contacts;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIntactAddress() {
        return intactAddress;
    }

    public String getDeliveryService() {
        return deliveryService;
    }
}
