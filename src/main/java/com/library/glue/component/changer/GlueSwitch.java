/*
 * A Material switch with fixed track and thumb drawables, no padding, no background and no on/off
 * text, whose minimum width comes from a dimension resource. Enabling or disabling it swaps the
 * track drawable, so the disabled look comes from a second selector.
 */
package com.library.glue.component.changer;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.library.glue.R;

public class GlueSwitch extends SwitchMaterial {

    public GlueSwitch(Context context) {
        this(context, null);
    }

    public GlueSwitch(Context context, AttributeSet attrs) {
        // The AppCompat switchStyle theme attribute is passed so that theme styling still applies
        // when the switch is inflated from XML.
        this(context, attrs, androidx.appcompat.R.attr.switchStyle);
    }

    public GlueSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The width is applied both as the switch minimum and as the view minimum, so the switch
        // without text measures at this width.
        int min_width = getResources().getDimensionPixelSize(R.dimen.glue_switch_width);
        setTrackResource(R.drawable.glue1_switch_track_selector);
        setThumbResource(R.drawable.glue1_switch_thumb);

        setPadding(0, 0, 0, 0);
        setEnforceSwitchWidth(false);
        setSwitchMinWidth(min_width);
        setMinWidth(min_width);
        setBackground(null);
        setShowText(false);
        setTextOff("");
        setTextOn("");
    }

    /**
     * SwitchCompat's setEnforceSwitchWidth (AppCompat 1.5+); the AppCompat version built here
     * has no such switch, so the width set by setSwitchMinWidth stands.
     */
    public void setEnforceSwitchWidth(boolean enforceSwitchWidth) {
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // The track is set after super, so every enable change also swaps the drawable, and a
        // disabled switch uses the second selector.
        setTrackResource(enabled ? R.drawable.glue1_switch_track_selector : R.drawable.glue1_switch_track_selector2);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        super.setOnCheckedChangeListener(listener);
    }

}
