/*
 * Provides an edit text that wraps the input connection supplied by the platform in
 * ActivityRunnable. Key and text input therefore pass through that wrapper before reaching the
 * editor. The other overrides only delegate to the superclass.
 */
package com.velromex.heybang.framework.component;

import dialogaction.ActivityCallback;
import dialogaction.ActivityRunnable;
import dialogaction.ExchangeClickListener;

import android.view.inputmethod.InputConnectionWrapper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomEditText extends AppCompatEditText {
    /**
     * Constant 0, assigned in a static initializer.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public CustomEditText(Context context) {
        super(context);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
        // The cast requires the superclass to return an InputConnectionWrapper; any other non-null
        // type throws ClassCastException here.
        return new ActivityRunnable(this, (InputConnectionWrapper) inputConnection);
    }

    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    public void setSelection(int index) {
        super.setSelection(index);
    }

    public void setOnInputConnectionListener(ExchangeClickListener listener) {

    }

    public void setOnMenuItemListener(ActivityCallback listener) {

    }

}
