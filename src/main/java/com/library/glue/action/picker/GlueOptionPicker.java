/*
 * Wraps the wheel library's OptionPicker as a dialog shell: setTitle by resource id is a final
 * no-op, and show and dismiss catch and drop any exception, so a failed call returns silently.
 */
package com.library.glue.action.picker;

import android.app.Activity;

import androidx.annotation.StringRes;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;

/**
 * 选项选择器
 */
public class GlueOptionPicker extends OptionPicker {

    /**
     * Instantiates a new option picker.
     *
     * @param activity the activity
     */
    public GlueOptionPicker(Activity activity){
        super(activity);
    }

    @Override
    public final void setTitle(@StringRes int strId) {
    }

    @Override
    public final void show() {
        try {
            super.show();
        }catch (Exception e){
        }
    }

    @Override
    public final void dismiss() {
        try {
            super.dismiss();
        }catch (Exception e){
        }
    }
}
