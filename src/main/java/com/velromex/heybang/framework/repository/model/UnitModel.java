/*
 * Wraps a goods unit name as a SelectableOption for the unit picker; the name is the option text,
 * and selected is the only state that changes.
 */
package com.velromex.heybang.framework.repository.model;

import com.velromex.heybang.framework.component2.picker.SelectableOption;
import java.io.Serializable;

/**
 * A goods unit, offered as a picker option.
 */
public class UnitModel implements SelectableOption, Serializable {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    @Override
    public String getOption() {
        return name;
    }

    /**
     * Units are never disabled and always show their select state.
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
