/*
 * A GlueSwitch with fixed track and thumb drawables and zero padding. Both the switch minimum
 * width and the view minimum width come from one dimension. The overridden track setter swaps
 * between the enabled and disabled track drawables according to the selected flag.
 */
package com.velromex.heybang.framework.component2;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import com.library.glue2.component.changer.GlueSwitch;
import com.velromex.heybang.R;

public class CustomSwitch extends GlueSwitch {

    public CustomSwitch(Context context) {
        this(context, null);
    }

    public CustomSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 2130969833);
    }

    public CustomSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        Resources resources = getResources();
        int minWidth = resources.getDimensionPixelSize(R.dimen.custom_switch_width);
        // The enabled track is the starting drawable; the boolean setter below changes it
        // afterwards.
        setTrackResource(R.drawable.switch_single_enabled);
        setThumbResource(R.drawable.thumb);
        setPadding(0, 0, 0, 0);
        setEnforceSwitchWidth(false);
        // The same dimension is used for both minimum widths so that the view is no narrower than
        // the switch.
        setSwitchMinWidth(minWidth);
        setMinWidth(minWidth);
    }

    @Override
    public void setTrackResource(boolean selected) {
        setTrackResource(selected ? R.drawable.switch_single_enabled : R.drawable.switch_single_disabled);
    }
}
