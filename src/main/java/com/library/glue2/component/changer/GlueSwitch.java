/*
 * Restyles a Material switch in the constructor with fixed track and thumb drawables, no padding,
 * background or on/off text, and a minimum width from a dimension resource. setEnabled swaps the
 * track drawable to match the state. setCheckedSilently changes the checked state without
 * notifying a listener.
 */
package com.library.glue2.component.changer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.library.glue2.R;

public class GlueSwitch extends SwitchMaterial {

    public GlueSwitch(@NonNull Context context) {
        this(context, null);
    }

    /**
     * The listener is removed first so the change notifies no one; the given listener then
     * replaces whatever was set before, and null leaves none.
     */
    public final void setCheckedSilently(boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(null);
        this.setChecked(checked);
        super.setOnCheckedChangeListener(listener);
    }

    /** setCheckedSilently, under the name the store dashboard calls. */
    public final void setCheckedQuietly(boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        setCheckedSilently(checked, listener);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        this.setTrackResource(enabled);
    }

    @Override
    public void setOnCheckedChangeListener(@Nullable CompoundButton.OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(listener);
    }

    /**
     * Overloads the inherited int version: enabled picks the first track selector, disabled the
     * second.
     */
    public void setTrackResource(boolean enabled) {
        this.setTrackResource((enabled ? R.drawable.glue_switch_track_selector : R.drawable.glue_switch_track_selector2));
    }

    public GlueSwitch(@NonNull Context context, @Nullable AttributeSet attrs) {
        // The AppCompat switchStyle theme attribute supplies the default style.
        this(context, attrs, androidx.appcompat.R.attr.switchStyle);
    }

    public GlueSwitch(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final int width = this.getResources().getDimensionPixelSize(R.dimen.glue_switch_width2);

        this.setTrackResource(R.drawable.glue_switch_track_selector);
        this.setThumbResource(R.drawable.glue_switch_thumb);

        this.setPadding(0, 0, 0, 0);

        // Order matters: the next line replaces the zero minimum written by
        // setEnforceSwitchWidth(false) with width.
        this.setEnforceSwitchWidth(false);
        this.setSwitchMinWidth(width);

        this.setMinWidth(width);

        this.setBackground(null);

        this.setShowText(false);
        this.setTextOff("");
        this.setTextOn("");
    }

    /**
     * SwitchCompat's setting of newer AppCompat versions than this build's: false lets the switch
     * be narrower than its minimum width.
     */
    public void setEnforceSwitchWidth(boolean enforceSwitchWidth) {
        // true changes nothing; only false writes a minimum of zero.
        if (!enforceSwitchWidth) {
            setSwitchMinWidth(0);
        }
    }
}
