/*
 * Summarises one order: its serial, status, pay price and payment time, plus lists of group names,
 * images, flow prices and quantities that are read by index. The index getters return a default
 * instead of throwing when a list is null or shorter than the index.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderBriefModel implements Serializable {

    private String sn;
    private List<String> groupImages;
    private List<Double> flowPrice;
    private List<Integer> num;
    private List<String> groupNames;
    private String orderStatus;
    private double payPrice;
    private String paymentTime;

    public String getSn() {
        return sn;
    }

    public List<Double> getFlowPrice() {
        return flowPrice;
    }

    /**
     * Returns 0.0 for a null list or an index past the end, and raises a stored negative price to
     * 0.0. For [12.5, -3.0] it gives 12.5 at index 0, 0.0 at 1 and 0.0 at 5.
     */
    public double getFlowPrice(int index) {
        if (flowPrice != null && flowPrice.size() > index) {
            double price = flowPrice.get(index);
            return Math.max(price, 0.0d);
        } else {
            return 0.0d;
        }
    }

    public List<String> getGroupImages() {
        return groupImages;
    }

    public List<Integer> getNum() {
        return num;
    }

    /**
     * For an index in range, quantities below 1 are raised to 1; a missing list or index gives 0.
     * For [0, 3] it gives 1 at index 0, 3 at 1 and 0 at 2.
     */
    public int getNum(int i) {
        if (num != null && num.size() > i) {
            Integer value = num.get(i);
            return Math.max(value, 1);
        } else {
            return 0;
        }
    }

    /**
     * Sums the quantities with the same floor of 1 as getNum(int), so [0, 3] totals 4 and a null
     * list totals 0.
     */
    public int getTotalNum() {
        int count = 0;
        if (num != null) {
            for (Integer value : num) {
                count += Math.max(value, 1);
            }
        }
        return count;
    }

    /**
     * Returns "" instead of null when the list is missing or too short. getGroupName follows the
     * same rule.
     */
    public String getGroupImage(int i) {
        if (groupImages != null && groupImages.size() > i) {
            return groupImages.get(i);
        } else {
            return "";
        }
    }

    public List<String> getGroupNames() {
        return groupNames;
    }

    public List<String> getGroupNamesNonNull() {
        return groupNames == null ? new ArrayList<>() : groupNames;
    }

    public String getGroupName(int i) {
        if (groupNames != null && groupNames.size() > i) {
            return groupNames.get(i);
        } else {
            return "";
        }
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setFlowPrice(List<Double> flowPrice) {
        this.flowPrice = flowPrice;
    }

    public void setGroupImages(List<String> groupImages) {
        this.groupImages = groupImages;
    }

    public void setNum(List<Integer> num) {
        this.num = num;
    }

    public void setGroupNames(List<String> groupNames) {
        this.groupNames = groupNames;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }
}
