/*
 * Pairs an option label with the values it offers; getOptionValuesNonNull returns a new empty
 * list, not stored, when no values are set, so adding to that list changes nothing here.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpecOptionModel implements Serializable {

    private String label;
    private List<String> optionValues;

    public String getLabel() {
        return label;
    }

    public List<String> getOptionValues() {
        return optionValues;
    }

    public List<String> getOptionValuesNonNull() {
        return optionValues == null ? new ArrayList<String>() : optionValues;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOptionValues(List<String> optionValues) {
        this.optionValues = optionValues;
    }

}
