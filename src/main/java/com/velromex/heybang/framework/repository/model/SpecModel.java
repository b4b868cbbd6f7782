/*
 * Holds one product specification: its name, type, value and a list of image strings. All fields
 * are plain values set and read through accessors with no checks, and an unset list reads as null.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;
import java.util.List;

public class SpecModel implements Serializable {

    private List<String> specImage;
    private String specName;
    private String specType;
    private String specValue;

    public List<String> getSpecImage() {
        return specImage;
    }

    public String getSpecName() {
        return specName;
    }

    public String getSpecType() {
        return specType;
    }

    public String getSpecValue() {
        return specValue;
    }

    public void setSpecImage(List<String> specImage) {
        this.specImage = specImage;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setSpecType(String specType) {
        this.specType = specType;
    }

    public void setSpecValue(String specValue) {
        this.specValue = specValue;
    }

}
