package com.library.glue.action.picker;

import com.library.glue2.action.picker.ValueChangeListener;

/**
 * A screen that opens a linked {@link OptionPickerDialog}; the positions picked on its wheels reach
 * it through the dialog's onPickListener.
 */
public interface PickerHost extends ValueChangeListener {
}
