package com.library.glue.component.button;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button lifted above the page by a small elevation, so it casts a shadow.
 */
public class GlueRaisedButton extends AppCompatButton {

    public GlueRaisedButton(Context context) {
        this(context, null);
    }

    public GlueRaisedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        raise();
    }

    public GlueRaisedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        raise();
    }

    /**
     * 2dp, unless the layout gave an elevation of its own.
     */
    private void raise() {
        if (getElevation() == 0) {
            setElevation(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                    getResources().getDisplayMetrics()));
        }
    }
}
