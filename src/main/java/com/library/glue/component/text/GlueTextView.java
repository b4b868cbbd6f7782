/*
 * An AppCompatTextView whose constructors all lead into the three-argument one. That constructor
 * defaults the style to textViewStyle and then applies the Glue_BaseTextStyle4_Stress text
 * appearance.
 */
package com.library.glue.component.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.library.glue.R;

public class GlueTextView extends AppCompatTextView {

    public GlueTextView(Context context) {
        this(context, null);
    }

    public GlueTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public GlueTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super, so it overrides the appearance attributes already read from XML.
        setTextAppearance(R.style.Glue_BaseTextStyle4_Stress);
    }
}
