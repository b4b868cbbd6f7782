/*
 * Holds a goods category node that serves two views, a SelectableOption in a picker and a mall
 * tab, and both show the same name.
 */
package com.velromex.heybang.framework.repository.model;

import com.velromex.heybang.framework.component2.picker.SelectableOption;
import java.io.Serializable;

/**
 * A goods category with its children; offered as a picker option and as a mall tab.
 */
public class WaresClassifyModel implements SelectableOption, Serializable {
    private String id;
    private String name;
    /**
     * Child categories of the same type, so the tree can nest to any depth; the getter returns
     * this list itself, which is null when never filled.
     */
    private java.util.List<WaresClassifyModel> children;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public java.util.List<WaresClassifyModel> getChildren() {
        return children;
    }

    /**
     * getTabName and getOption both return name, so renaming a category changes the tab and the
     * picker text together.
     */
    public String getTabName() {
        return name;
    }

    @Override
    public String getOption() {
        return name;
    }

    /**
     * Categories are always enabled and always show their select state, so only selected varies.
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
