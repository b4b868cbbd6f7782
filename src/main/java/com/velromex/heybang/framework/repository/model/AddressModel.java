/*
 * Holds one delivery address as a serializable bean: receiver name and phone, region codes and
 * region text, a detail line, coordinates kept as strings, an alias, and flags for default and
 * disabled. Apart from plain accessors, only getAddressPath and setAddressPath transform data,
 * translating between the stored comma separators and spaces.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class AddressModel implements Serializable {

    /**
     * ID
     */
    private String id;
    /**
     * 收货人姓名
     */
    private String name;
    /**
     * 收货人手机
     */
    private String mobile;
    /**
     * 地址的省市区编码
     */
    private String consigneeAddressIdPath;
    /**
     * 省市区文本显示，以逗号分隔
     */
    private String consigneeAddressPath;
    /**
     * 详细地址
     */
    private String detail;
    /**
     * 是否为默认收货地址
     */
    private boolean isDefault;

    /**
     * 纬度
     */
    private String lat;
    /**
     * 经度
     */
    private String lon;
    /**
     * 地址别名
     */
    private String alias;
    /**
     * 是否删除
     */
    private boolean disabled;


    private String reason;

    /**
     * Turns the stored comma-separated region text into space-separated text, e.g. "A,B,C" becomes
     * "A B C"; null stays null, and replaceAll treats the comma literally since it has no regex
     * meaning.
     */
    public String getAddressPath() {

        return consigneeAddressPath == null ? null : consigneeAddressPath.replaceAll(",", " ");
    }

    public String getAlias() {
        return alias;
    }


    public String getConsigneeAddressIdPath() {
        return consigneeAddressIdPath;
    }

    public String getConsigneeAddressPath() {
        return consigneeAddressPath;
    }

    public String getDetail() {
        return detail;
    }

    public String getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getReason() {
        return reason;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isDisabled() {
        return disabled;
    }

    /**
     * Reverse of getAddressPath: each space becomes a comma, e.g. "A B C" is stored as "A,B,C"; a
     * region name that itself contains a space is split as well.
     */
    public void setAddressPath(String addressPath) {
        this.consigneeAddressPath = addressPath == null ? null : addressPath.replaceAll(" ", ",");
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setConsigneeAddressIdPath(String consigneeAddressIdPath) {
        this.consigneeAddressIdPath = consigneeAddressIdPath;
    }

    /**
     * Stores the value unchanged, unlike setAddressPath, so the value must already use commas as
     * separators.
     */
    public void setConsigneeAddressPath(String consigneeAddressPath) {
        this.consigneeAddressPath = consigneeAddressPath;
    }

    public void setDefault(boolean aDefault) {
        this.isDefault = aDefault;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }


}
