/*
 * Serializable record for one SKU: option values, id, price, serial string, weight, cost, quantity
 * and an image list. The image list starts as an empty ArrayList that addImage appends to, and
 * setImages replaces it outright. The quantity getter clamps negative stored values to zero.
 */
package com.velromex.heybang.framework.repository.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DelicacyDishesSkuModel implements Serializable {
    private HashMap<String,String> optionValues;
    private String id;
    private double price;
    private String sn;
    private double weight;
    private double cost;
    private int quantity;
    /**
     * Starts as an empty list so addImage works without calling setImages first; after
     * setImages(null), a call to addImage with a non-empty value throws a NullPointerException.
     */
    private List<String> images = new ArrayList<>();

    /**
     * Null or "" values are dropped by the TextUtils.isEmpty check, while repeated values are
     * appended again, so adding "a" twice leaves two entries.
     */
    public void addImage(String image) {
        if (TextUtils.isEmpty(image)) {
            return;
        }

        images.add(image);
    }

    public void setOptionValues(HashMap<String,String> optionValues) {
        this.optionValues = optionValues;
    }

    public HashMap<String,String> getOptionValues() {
        return optionValues;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPrice() {
        return price;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSn() {
        return sn;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public double getWeight() {
        return weight;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    public double getCost() {
        return cost;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getQuantity() {
        // Clamps on read only: a stored -2 comes back as 0.
        return Math.max(quantity, 0);
    }

    public void setImages(List<String> images) {
        // Keeps the caller's list reference, so later addImage calls append straight into that
        // list.
        this.images = images;
    }

    public List<String> getImages() {
        return images;
    }


}
