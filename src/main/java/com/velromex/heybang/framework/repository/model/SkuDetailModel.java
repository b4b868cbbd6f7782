/*
 * Wraps a product SKU as shown in a product detail: name, the SKU itself, service guarantees,
 * quantity, owning store, an invalid flag and a checked flag, plus edit and show flags that
 * default to false. Null-safe readers supply a fallback SKU and a quantity of at least 1.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情中的SkuModel
 */
public class SkuDetailModel implements Serializable {

    private boolean checked; // 是否勾选
    private boolean NATIVE_edit = false; // 是否处于编辑状态
    private boolean NATIVE_show = false; // 是否处于显示
    private String goodsName; // String || 商品名称
    private SkuModel goodsSku; // SkuModel || 商品规格
    private List<GuaranteeModel> guaranteeList; // List<GuaranteeModel> || 服务保障
    private boolean invalid; // Boolean || 是否失效
    private int num; // int || 购买数量
    private String storeId; // String || 商品所属的店铺id

    public String getGoodsName() {
        return goodsName;
    }

    public SkuModel getGoodsSku() {
        return goodsSku;
    }

    public SkuModel getGoodsSkuNonNull() {
        // A missing SKU yields a new default SkuModel that is not stored, so changes made to it
        // are lost.
        return goodsSku == null ? new SkuModel() : goodsSku;
    }

    public List<GuaranteeModel> getGuaranteeList() {
        return guaranteeList;
    }

    public int getNum() {
        return num;
    }

    /**
     * 最小从1起算
     */
    public int getNumNonZero() {
        // 0 or any negative count reads as 1; 5 stays 5. The raw value is still available from
        // getNum.
        return num <= 0 ? 1 : num;
    }

    public String getStoreId() {
        return storeId;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isEdit() {
        return NATIVE_edit;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public boolean isShow() {
        return NATIVE_show;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setEdit(boolean edit) {
        this.NATIVE_edit = edit;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsSku(SkuModel goodsSku) {
        this.goodsSku = goodsSku;
    }

    public void setGuaranteeList(List<GuaranteeModel> guaranteeList) {
        this.guaranteeList = guaranteeList;
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setShow(boolean show) {
        this.NATIVE_show = show;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

}
