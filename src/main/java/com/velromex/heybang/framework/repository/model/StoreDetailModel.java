/*
 * Extends the brief store summary with collection count, delivery, description and service scores,
 * favourite state and total purchases. Its id accessors are overridden to use its own storeId
 * field. Because the id field inherited from StoreBriefModel is private and its setter is
 * overridden, setId here never writes that inherited field.
 */
package com.velromex.heybang.framework.repository.model;

public class StoreDetailModel extends StoreBriefModel {

    private int collectionNum;
    private double deliveryScore;
    private double descriptionScore;
    private boolean isCollection;
    private double serviceScore;
    private String storeId;
    private int totalBuyCount;

    public int getCollectionNum() {
        return collectionNum;
    }

    public double getDeliveryScore() {
        return deliveryScore;
    }

    public double getDescriptionScore() {
        return descriptionScore;
    }

    /**
     * Returns storeId instead of the inherited id, so getId and the deprecated getStoreId read the
     * same value; a value written by either setId or setStoreId shows up through both.
     */
    @Override
    public String getId() {
        return storeId;
    }

    public double getServiceScore() {
        return serviceScore;
    }

    @Deprecated
    public String getStoreId() {
        return storeId;
    }

    public int getTotalBuyCount() {
        return totalBuyCount;
    }

    public boolean isCollection() {
        return isCollection;
    }

    /**
     * Second getter over isCollection, alongside isCollection(); setCollection and setIsCollection
     * likewise both write the same field.
     */
    public boolean isIsCollection() {
        return isCollection;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
    }

    public void setCollectionNum(int collectionNum) {
        this.collectionNum = collectionNum;
    }

    public void setDeliveryScore(double deliveryScore) {
        this.deliveryScore = deliveryScore;
    }

    public void setDescriptionScore(double descriptionScore) {
        this.descriptionScore = descriptionScore;
    }

    @Override
    public void setId(String id) {
        this.storeId = id;
    }

    public void setIsCollection(boolean isCollection) {
        this.isCollection = isCollection;
    }

    public void setServiceScore(double serviceScore) {
        this.serviceScore = serviceScore;
    }

    @Deprecated
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setTotalBuyCount(int totalBuyCount) {
        this.totalBuyCount = totalBuyCount;
    }
}
