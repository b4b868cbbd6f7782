package com.library.glue.action.picker;

/**
 * Marks a screen that opens an {@link OptionPickerDialog}; the picked option reaches it through
 * the dialog's listener.
 */
public interface OnOptionPickListener {
}
