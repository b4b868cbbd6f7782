/*
 * Carries one goods line of a consumption record: identifiers, name, unit, spec text, thumbnail,
 * quantity and three prices, plus a nested list of SetMenuGroupModel entries. Every accessor reads
 * or writes its field directly, so no price is computed here.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;
import java.util.List;

public class ConsumptionGoodsDetailModel implements Serializable {

    private double discountedPrice;

    private String goodsId;

    private String goodsName;

    private String goodsUnit;

    /**
     * The setter stores this list reference and the getter returns the same one, so changes made
     * through the returned list are seen by this model. It stays null until it is set.
     */
    private List<SetMenuGroupModel> goodsVO;

    private int num;

    private String simpleSpecs;

    private String skuId;

    /**
     * Set independently of unitPrice, num and discountedPrice. Nothing in this class recomputes it
     * when those change, so callers that edit quantity or price must set this value as well.
     */
    private double subTotalPrice;

    private String thumbnail;

    private double unitPrice;

    public double getDiscountedPrice(){

        return discountedPrice;
    }

    public String getGoodsId(){

        return goodsId;
    }

    public String getGoodsName(){

        return goodsName;
    }

    public String getGoodsUnit(){

        return goodsUnit;
    }

    public List<SetMenuGroupModel> getGoodsVO(){

        return goodsVO;
    }

    public int getNum(){

        return num;
    }

    public String getSimpleSpecs(){

        return simpleSpecs;
    }

    public String getSkuId(){

        return skuId;
    }

    public double getSubTotalPrice(){

        return subTotalPrice;
    }

    public String getThumbnail(){

        return thumbnail;
    }

    public double getUnitPrice(){

        return unitPrice;
    }

    public void setDiscountedPrice(double discountedPrice){

        this.discountedPrice=discountedPrice;
    }

    public void setGoodsId(String goodsId){

        this.goodsId=goodsId;
    }

    public void setGoodsName(String goodsName){

        this.goodsName=goodsName;
    }

    public void setGoodsUnit(String goodsUnit){

        this.goodsUnit=goodsUnit;
    }

    public void setGoodsVO(List<SetMenuGroupModel> goodsVO){

        this.goodsVO=goodsVO;
    }

    public void setNum(int num){

        this.num=num;
    }

    public void setSimpleSpecs(String simpleSpecs){

        this.simpleSpecs=simpleSpecs;
    }

    public void setSkuId(String skuId){

        this.skuId=skuId;
    }

    public void setSubTotalPrice(double subTotalPrice){

        this.subTotalPrice=subTotalPrice;
    }

    public void setThumbnail(String thumbnail){

        this.thumbnail=thumbnail;
    }

    public void setUnitPrice(double unitPrice){

        this.unitPrice=unitPrice;
    }
}
