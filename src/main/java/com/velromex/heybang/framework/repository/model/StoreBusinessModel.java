/*
 * Serializable snapshot of a store's business state: order counts per stage, account, opening
 * hours, opening status and service station name. Setters store values as given, while the count
 * getters clamp negatives to zero on read. The two time fields have both a raw getter and a
 * null-to-empty variant for display.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class StoreBusinessModel implements Serializable {
    /**
     * 已接单数量
     */
    private int accepted;
    /**
     * 账号
     */
    private String account;
    /**
     * 已取消数量
     */
    private int cancelled;
    /**
     * 已完成数量
     */
    private int completed;
    /**
     * 已配送数量
     */
    private int delivered;
    /**
     * 已备餐数量
     */
    private int mealReady;
    /**
     * 店铺结束时间
     */
    private String openingEndTime;
    /**
     * 店铺开始时间
     */
    private String openingStartTime;
    /**
     * 店铺状态
     */
    private String openingStatus;
    /**
     * 待付款数量
     */
    private int pending;
    /**
     * 服务站点名称
     */
    private String stationName;

    /**
     * Math.max clamps below zero, so a stored -3 reads as 0 while 5 stays 5. All six count getters
     * use the same clamp, so setters may store negatives but readers never see them.
     */
    public int getAccepted() {
        return Math.max(accepted, 0);
    }

    public String getAccount() {
        return account;
    }

    public int getCancelled() {
        return Math.max(cancelled, 0);
    }

    public int getCompleted() {
        return Math.max(completed, 0);
    }

    public int getDelivered() {
        return Math.max(delivered, 0);
    }

    public int getMealReady() {
        return Math.max(mealReady, 0);
    }

    public String getOpeningEndTime() {
        return openingEndTime;
    }
    /**
     * Null becomes an empty string, so callers can show or join the end time directly;
     * getOpeningEndTime still returns null when unset.
     */
    public String getOpeningEndTimeNonNull() {
        return openingEndTime == null ? "" : openingEndTime;
    }

    public String getOpeningStartTime() {
        return openingStartTime;
    }
    /**
     * Same null-to-empty mapping as getOpeningEndTimeNonNull, applied to the start time.
     */
    public String getOpeningStartTimeNonNull() {
        return openingStartTime == null ? "" : openingStartTime;
    }

    public String getOpeningStatus() {
        return openingStatus;
    }

    public int getPending() {
        return Math.max(pending, 0);
    }

    public String getStationName() {
        return stationName;
    }

    public void setAccepted(int accepted) {
        this.accepted = accepted;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCancelled(int cancelled) {
        this.cancelled = cancelled;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    public void setDelivered(int delivered) {
        this.delivered = delivered;
    }

    public void setMealReady(int mealReady) {
        this.mealReady = mealReady;
    }

    public void setOpeningEndTime(String openingEndTime) {
        this.openingEndTime = openingEndTime;
    }

    public void setOpeningStartTime(String openingStartTime) {
        this.openingStartTime = openingStartTime;
    }

    public void setOpeningStatus(String openingStatus) {
        this.openingStatus = openingStatus;
    }

    /**
     * Stores the value unchanged; the clamp to zero happens only on read, in getPending.
     */
    public void setPending(int pending) {
        this.pending = pending;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
}
