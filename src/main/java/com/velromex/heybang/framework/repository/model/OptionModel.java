/*
 * Wraps any value as a picker option that implements SelectableOption, keeping a selected flag
 * next to the data. Every option reports itself as enabled and as showing its selection state.
 */
package com.velromex.heybang.framework.repository.model;

import com.velromex.heybang.framework.component2.picker.SelectableOption;

import java.io.Serializable;

public class OptionModel<T> implements SelectableOption, Serializable {
    private T data;

    private boolean isSelected;

    public OptionModel() {
        this.isSelected = false;
    }

    public OptionModel(T data) {
        this.isSelected = false;
        this.data = data;
    }

    public OptionModel(T data, boolean selected) {
        this.data = data;
        this.isSelected = selected;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String getOption() {
        // The label is String.valueOf(data), so null data shows as "null" and any other value uses
        // its toString.
        return String.valueOf(data);
    }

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
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
