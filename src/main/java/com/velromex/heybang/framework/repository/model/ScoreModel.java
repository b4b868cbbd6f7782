/*
 * Holds a rating summary: three averaged scores, a review count and how many reviews gave each of
 * one to five stars. getStarCountNonZero derives a total from the per-star counts that is never
 * zero.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class ScoreModel implements Serializable {

    private double deliveryScore; // Number || 送货速度综合
    private double descriptionScore; // Number || 描述相符综合
    private double serviceScore; // Number || 服务态度综合
    /**
     * Stored as sent; getStarCountNonZero does not read it, so it can differ from the sum of the
     * five star counts.
     */
    private int count; // int || 评论个数
    private int fiveCount; // 几个五星
    private int fourCount; // 几个四星
    private int threeCount; // 几个三星
    private int twoCount; // 几个二星
    private int oneCount; // 几个一星

    public int getCount() {
        return count;
    }

    public double getDeliveryScore() {
        return deliveryScore;
    }

    public double getDescriptionScore() {
        return descriptionScore;
    }

    public int getFiveCount() {
        return fiveCount;
    }

    public int getFourCount() {
        return fourCount;
    }

    public int getOneCount() {
        return oneCount;
    }

    public double getServiceScore() {
        return serviceScore;
    }

    /**
     * Adds the five per-star counts and returns 1 when the sum is not positive, so dividing by the
     * result never divides by zero; counts 3, 0, 1, 0, 2 give 6, and all zeros give 1.
     */
    public int getStarCountNonZero(){
        int count = oneCount + twoCount + threeCount + fourCount + fiveCount;
        return count > 0 ? count : 1;
    }

    public int getThreeCount() {
        return threeCount;
    }

    public int getTwoCount() {
        return twoCount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDeliveryScore(double deliveryScore) {
        this.deliveryScore = deliveryScore;
    }

    public void setDescriptionScore(double descriptionScore) {
        this.descriptionScore = descriptionScore;
    }

    public void setFiveCount(int fiveCount) {
        this.fiveCount = fiveCount;
    }

    public void setFourCount(int fourCount) {
        this.fourCount = fourCount;
    }

    public void setOneCount(int oneCount) {
        this.oneCount = oneCount;
    }

    public void setServiceScore(double serviceScore) {
        this.serviceScore = serviceScore;
    }

    public void setThreeCount(int threeCount) {
        this.threeCount = threeCount;
    }

    public void setTwoCount(int twoCount) {
        this.twoCount = twoCount;
    }

}
