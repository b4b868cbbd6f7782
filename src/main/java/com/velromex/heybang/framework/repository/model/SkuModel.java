/*
 * Extends a meal SKU with cost, supply price, listing status, chosen option values, a spec list, a
 * store id and exchange and selection flags. Listing state combines the marketEnable key with the
 * stock quantity from the parent class: isMarketUpper needs both, and isMarketDown is true
 * whenever isMarketUpper is false.
 */
package com.velromex.heybang.framework.repository.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商品规格
 */
public class SkuModel extends MealSkuModel {

    private final String TYPE_MARKET_UPPER = "UPPER";
    private final String TYPE_MARKET_DOWN = "DOWN";
    private boolean NATIVE_canExchange; // 是否支持换货
    private double cost; // double || 成本价
    private String marketEnable; // String || 是否上架  UPPER 上架 DOWN 下架
    /**
     * Maps each spec option to its chosen value; the field is typed as HashMap, so callers must
     * pass that class.
     */
    private HashMap<String, String> optionValues; // 多个规格选项对应的规格值
    private boolean NATIVE_isSelected; // 是否选中
    private List<SpecModel> specList; // List<SpecModel> || 规格
    private String storeId; // String || 店铺ID
    private double supplyPrice; // Number || 供货价

    public double getCost() {
        return cost;
    }

    @Deprecated
    @Override
    public String getId() {
        return super.getId();
    }

    public String getMarketEnable() {
        return marketEnable;
    }

    public HashMap<String, String> getOptionValues() {
        return optionValues;
    }

    @Override
    public String getSkuId() {
        return super.getSkuId();
    }

    public List<SpecModel> getSpecList() {
        return specList;
    }

    public List<SpecModel> getSpecListNonNull() {
        return specList == null ? new ArrayList<SpecModel>() : specList;
    }

    public String getStoreId() {
        return storeId;
    }

    public double getSupplyPrice() {
        return supplyPrice;
    }

    public boolean isCanExchange() {
        return NATIVE_canExchange;
    }

    @Override
    public boolean isMarketDown() {
        // Because a DOWN key already makes isMarketUpper false, the result is always the opposite
        // of isMarketUpper(); an unknown or null key also counts as down.
        return TYPE_MARKET_DOWN.equals(marketEnable) || !isMarketUpper();
    }

    @Override
    public boolean isMarketUpper() {
        // Needs the UPPER key and a stock quantity above 0: UPPER with quantity 0 reads as not
        // listed, and a null key gives false without error.
        return TYPE_MARKET_UPPER.equals(marketEnable) && getQuantity() > 0;
    }

    public boolean isSelected() {
        return NATIVE_isSelected;
    }

    public void setCanExchange(boolean canExchange) {
        this.NATIVE_canExchange = canExchange;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    @Deprecated
    @Override
    public void setId(String id) {
        super.setId(id);
    }

    public void setMarketEnable(String marketEnable) {
        this.marketEnable = marketEnable;
    }

    public void setOptionValues(HashMap<String, String> optionValues) {
        this.optionValues = optionValues;
    }

    public void setSelected(boolean selected) {
        this.NATIVE_isSelected = selected;
    }

    @Override
    public void setSkuId(String skuId) {
        super.setSkuId(skuId);
    }

    public void setSpecList(List<SpecModel> specList) {
        this.specList = specList;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setSupplyPrice(double supplyPrice) {
        this.supplyPrice = supplyPrice;
    }

}
