/*
 * Describes a member's spending progress at a store toward a prize, along with store and prize
 * display fields. The four numeric getters clamp negative stored values to zero, while the setters
 * store whatever they receive. A read can therefore differ from what was written.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class ConsumptionSituationModel implements Serializable {

    private double amount;

    private double price;

    private String prizeId;

    private String prizeName;

    private String prizePhoto;

    private double progress;

    private String storeId;

    private String storeLogo;

    private String storeName;

    private double thresholdAmount;

    /**
     * Deprecated but clamped like the others: a stored -5.0 reads as 0.0, and 12.5 reads as 12.5.
     */
    @Deprecated
    public double getAmount(){

        return Math.max(amount, 0);
    }

    public double getPrice(){

        return Math.max(price, 0);
    }

    public String getPrizeId(){

        return prizeId;
    }

    public String getPrizeName(){

        return prizeName;
    }

    public String getPrizePhoto(){

        return prizePhoto;
    }

    /**
     * Only the lower bound is enforced, so values above any expected maximum pass through
     * unchanged. NaN stays NaN because Math.max propagates it.
     */
    public double getProgress(){

        return Math.max(progress, 0);
    }

    public String getStoreId(){

        return storeId;
    }

    public String getStoreLogo(){

        return storeLogo;
    }

    public String getStoreName(){

        return storeName;
    }

    public double getThresholdAmount(){

        return Math.max(thresholdAmount, 0);
    }

    public void setAmount(double amount){

        this.amount=amount;
    }

    public void setPrice(double price){

        this.price=price;
    }

    public void setPrizeId(String prizeId){

        this.prizeId=prizeId;
    }

    public void setPrizeName(String prizeName){

        this.prizeName=prizeName;
    }

    public void setPrizePhoto(String prizePhoto){

        this.prizePhoto=prizePhoto;
    }

    public void setProgress(double progress){

        this.progress=progress;
    }

    public void setStoreId(String storeId){

        this.storeId=storeId;
    }

    public void setStoreLogo(String storeLogo){

        this.storeLogo=storeLogo;
    }

    public void setStoreName(String storeName){

        this.storeName=storeName;
    }

    public void setThresholdAmount(double thresholdAmount){

        this.thresholdAmount=thresholdAmount;
    }
}
