/*
 * A button that draws itself in one of two looks, chosen by its selected state. setSelected
 * forwards every change to setTextAppearance, which swaps the background and text colour and
 * resets the text size. The constructor applies the look for the initial state and removes the
 * state list animator and the elevation. onMeasure gives the button a fixed height from a
 * dimension resource unless the parent demands an exact height.
 */
package com.velromex.heybang.framework.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.velromex.heybang.R;

public class SelectButton extends AppCompatButton {

    public SelectButton(@NonNull Context context) {

        this(context, null);
    }

    public SelectButton(@NonNull Context context, @Nullable AttributeSet attrs) {

        // Passes the theme attribute R.attr.selectButtonStyleable as the default style, so buttons
        // inflated from XML pick up whatever style that attribute points to in the theme.
        this(context, attrs, R.attr.selectButtonStyleable);
    }

    public SelectButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        setTextAppearance(isSelected());

        // Removes the press animation that would otherwise change the elevation; the elevation is
        // then zeroed.
        setStateListAnimator(null);

        setElevation(0);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Get the height measure mode.
        final int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // AT_MOST and UNSPECIFIED heights are replaced by the dimension. The width becomes the
        // spec's size rather than the measured width.
        if (modeHeight != MeasureSpec.EXACTLY) {

            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
                    getResources().getDimensionPixelSize(R.dimen.portrait_button_size_54));
        }
    }

    @Override
    public void setSelected(boolean selected) {

        super.setSelected(selected);

        setTextAppearance(selected);
    }

    public void setTextAppearance(boolean selected) {

        int textSize = getResources().getDimensionPixelSize(R.dimen.portrait_label_size_12);

        // The dimension is already in pixels, so the PX unit stops a second density conversion.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        if (selected) {

            setBackgroundResource(R.drawable.glass_bg_selected_secondary_r17);

            int color = getResources().getColor(R.color.virus_accent, null);

            setTextColor(color);
        } else {

            setBackgroundResource(R.drawable.glass_bg_default_primary_r17);

            int color = getResources().getColor(R.color.virus_primary, null);

            setTextColor(color);
        }
    }
}
