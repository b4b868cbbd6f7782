/*
 * Holds one store's share of a cart or order as plain serializable data: store identity, a remark
 * the user can set, three flags that screens toggle through setters, and two sku lists; it
 * computes nothing itself.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * The goods of one store in a cart or order: store, checked and edit states, remark and skus.
 */
public class CartDetailModel implements Serializable {
    private String sn;
    private String storeId;
    private String storeName;
    private String storeLogo;
    private String remark;
    private boolean checked;
    private boolean edit;
    private boolean invalid;
    /**
     * All skus of the store; checkedSkuList is a separate list, and nothing here keeps the two in
     * step or derives one from the other.
     */
    private java.util.List<SkuDetailModel> skuList;
    private java.util.List<SkuDetailModel> checkedSkuList;

    public String getSn() {
        return sn;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    /**
     * Returns the list field itself, not a copy, so changes to the returned list show up in this
     * model.
     */
    public java.util.List<SkuDetailModel> getSkuList() {
        return skuList;
    }

    public java.util.List<SkuDetailModel> getCheckedSkuList() {
        return checkedSkuList;
    }
}
