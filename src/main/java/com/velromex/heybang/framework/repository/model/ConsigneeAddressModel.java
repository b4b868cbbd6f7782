/*
 * Holds one consignee address record as plain fields with getters and setters. The only derived
 * value is a comma-free copy of the address path, and nothing here checks or links the fields.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class ConsigneeAddressModel implements Serializable {

    private String salesConsigneeAddressId;

    private String salesConsigneeAddressPath;

    private String salesConsigneeDetail;

    private String salesConsigneeMobile;

    private String salesConsigneeName;

    public String getSalesConsigneeAddressId() {
        return salesConsigneeAddressId;
    }

    public String getSalesConsigneeAddressPath() {
        return salesConsigneeAddressPath;
    }

    /**
     * Returns the path with every comma removed, so "A,B,C" becomes "ABC". It returns an empty
     * string instead of null when no path is set, and an empty stored path also yields "".
     */
    public String getSalesConsigneeAddressPathNonEmpty() {
        return salesConsigneeAddressPath != null ? salesConsigneeAddressPath.replace(",", "") : "";
    }

    public String getSalesConsigneeDetail() {
        return salesConsigneeDetail;
    }

    public String getSalesConsigneeMobile() {
        return salesConsigneeMobile;
    }

    public String getSalesConsigneeName() {
        return salesConsigneeName;
    }

    public void setSalesConsigneeAddressId(String salesConsigneeAddressId) {
        this.salesConsigneeAddressId = salesConsigneeAddressId;
    }

    public void setSalesConsigneeAddressPath(String salesConsigneeAddressPath) {
        this.salesConsigneeAddressPath = salesConsigneeAddressPath;
    }

    public void setSalesConsigneeDetail(String salesConsigneeDetail) {
        this.salesConsigneeDetail = salesConsigneeDetail;
    }

    public void setSalesConsigneeMobile(String salesConsigneeMobile) {
        this.salesConsigneeMobile = salesConsigneeMobile;
    }

    public void setSalesConsigneeName(String salesConsigneeName) {
        this.salesConsigneeName = salesConsigneeName;
    }
}
