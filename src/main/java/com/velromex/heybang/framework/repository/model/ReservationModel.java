/*
 * Holds one table reservation: order number, table, diner count, scheduled start and end times and
 * a status key. Status is a plain string; completed() writes the COMPLETED key, isUsing() tests
 * for the USE key, and setStatus stores any value it is given.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * 预约信息模型
 */
public class ReservationModel implements Serializable {

    private final String STATUS_TO_BE_USED = "TO_BE_USED";
    private final String STATUS_USE = "USE";
    private final String STATUS_COMPLETED = "COMPLETED";
    private final String STATUS_CANCELLED = "CANCELLED";

    private String orderSn; // 订单编号
    private String tableId; // 桌台ID
    private String tableName; // 桌台名称
    private String status;
    private int dineNumber; // 就餐人数
    private String scheduleEndTime; // 预约结束时间
    private String scheduleStartTime; // 预约开始时间

    /**
     * Stores the COMPLETED key locally without checking the current status, so whatever status was
     * held before is overwritten; nothing else changes.
     */
    public void completed(){
        setStatus(STATUS_COMPLETED);
    }

    public int getDineNumber() {
        return dineNumber;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getScheduleEndTime() {
        return scheduleEndTime;
    }

    public String getScheduleStartTime() {
        return scheduleStartTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTableId() {
        return tableId;
    }

    public String getTableName() {
        return tableName;
    }

    /**
     * True only for the USE key; a null status or any other value gives false.
     */
    public boolean isUsing(){
        return STATUS_USE.equals(status);
    }

    public void setDineNumber(int dineNumber) {
        this.dineNumber = dineNumber;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setScheduleEndTime(String scheduleEndTime) {
        this.scheduleEndTime = scheduleEndTime;
    }

    public void setScheduleStartTime(String scheduleStartTime) {
        this.scheduleStartTime = scheduleStartTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

}
