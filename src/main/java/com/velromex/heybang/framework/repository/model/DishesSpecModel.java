/*
 * Describes one specification: its name, a single value and a list of values. The helper getters
 * make the list safe to read when it is null and give its size, with a variant that never reports
 * fewer than one.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DishesSpecModel implements Serializable {
    private String spec;
    private String specValue;
    private List<String> specValueList;

    /**
     * The no-argument constructor leaves all three fields null.
     */
    public DishesSpecModel() {
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpecValue(String specValue) {
        this.specValue = specValue;
    }

    public String getSpecValue() {
        return specValue;
    }

    public void setSpecValueList(List<String> specValueList) {
        this.specValueList = specValueList;
    }

    public List<String> getSpecValueList() {
        return specValueList;
    }

    /**
     * Leaves specValueList null, so getSpecValueNum returns 0 and getSpecValueNumNonZero returns 1
     * until a list is set.
     */
    public DishesSpecModel(String spec, String specValue) {
        this.spec = spec;
        this.specValue = specValue;
    }

    /**
     * A null list yields a new empty list on each call, which is not stored back, so anything
     * added to it is discarded.
     */
    public List<String> getSpecValueListNonNull() {
        return this.specValueList == null ? new ArrayList<>() : specValueList;
    }

    public int getSpecValueNum() {
        return this.specValueList != null ? specValueList.size() : 0;
    }

    /**
     * Never returns less than 1: with a null or empty list it returns 1, and with three values it
     * returns 3.
     */
    public int getSpecValueNumNonZero() {
        return Math.max(getSpecValueNum(), 1);
    }
}
