package com.library.glue.action.picker;

/**
 * Marks a screen that opens a {@link DatePickDialog}; the picked date reaches it through the
 * dialog's listener.
 */
public interface OnDatePickListener {
}
