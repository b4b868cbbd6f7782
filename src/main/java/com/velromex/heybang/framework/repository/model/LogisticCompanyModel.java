/*
 * Logistics company entry shown as a choice in a picker through SelectableOption. It uses its name
 * as the option text, is always enabled and always shows its select state. It stores the selection
 * as a string flag that the boolean selection methods translate.
 */
package com.velromex.heybang.framework.repository.model;

import com.velromex.heybang.framework.component2.picker.SelectableOption;

import java.io.Serializable;

public class LogisticCompanyModel implements SelectableOption,Serializable {

    private String code;
    private boolean faceSheetFlag;
    private String logisticsId;
    private String name;
    /**
     * Holds "1" when selected. Any other value, including null or an empty string, counts as not
     * selected.
     */
    private String selected;

    public String getCode() {
        return code;
    }

    public boolean getFaceSheetFlag() {
        return faceSheetFlag;
    }

    public String getLogisticsId() {
        return logisticsId;
    }

    public String getName() {
        return name;
    }

      public String getSelected() {
        return selected;
    }

     @Override
     public boolean isEnabled() {
        return true;
    }

    @Override
    public String getOption() {
        return name;
    }

    @Override
    public boolean isSelected() {
        return "1".equals(selected);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFaceSheetFlag(boolean faceSheetFlag) {
        this.faceSheetFlag = faceSheetFlag;
    }

    public void setLogisticsId(String logisticsId) {
        this.logisticsId = logisticsId;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setSelected(String selected) {
        this.selected = selected;
    }

    @Override
    public void setSelected(boolean selected) {
        // Maps true to "1" and false to an empty string, which are the values isSelected reads
        // back. The String overload above stores any value unchanged, so only "1" written there
        // reads as selected.
        setSelected(selected ? "1" : "");
    }


    @Override
    public boolean showSelectState() {
        return true;
    }
}
