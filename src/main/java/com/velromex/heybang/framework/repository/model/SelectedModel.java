/*
 * Pairs any value with a selection flag, such as a list item and whether it is checked; the flag
 * starts false unless the two-argument constructor sets it.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class SelectedModel<T> implements Serializable {

    private T data;
    private boolean isSelected = false;

    public SelectedModel(){
    }

    public SelectedModel(T data){
        this.data = data;
    }

    public SelectedModel(T data, boolean isSelected){
        this.data = data;
        this.isSelected = isSelected;
    }

    public T getData() {
        return this.data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }
}
