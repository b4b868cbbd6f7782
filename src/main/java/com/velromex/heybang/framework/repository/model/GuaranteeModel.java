/*
 * Serves a goods guarantee both as display data (icon, name, description) and as a
 * SelectableOption for a picker, which reads the option text and the selection through the
 * interface methods.
 */
package com.velromex.heybang.framework.repository.model;

import com.velromex.heybang.framework.component2.picker.SelectableOption;
import java.io.Serializable;

/**
 * A service guarantee of goods (icon, name, description), also offered as a picker option.
 */
public class GuaranteeModel implements SelectableOption, Serializable {
    private String id;
    private String name;
    private String icon;
    private String description;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The picker shows the guarantee's name as the option text.
     */
    @Override
    public String getOption() {
        return name;
    }

    /**
     * Every guarantee is enabled and shows its select state, so only selected changes, through
     * setSelected.
     */
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean showSelectState() {
        return true;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
