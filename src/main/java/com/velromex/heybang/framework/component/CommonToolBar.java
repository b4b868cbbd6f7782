/*
 * A GlueToolBar whose setAlpha also tints the inherited iconView, so the icon darkens as the bar
 * becomes opaque.
 */
package com.velromex.heybang.framework.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.library.glue.scaffold.toolbar.GlueToolBar;

public class CommonToolBar extends GlueToolBar {

    public CommonToolBar(Context context) {
        super(context);
    }

    public CommonToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSystemUiVisibility(int visibility) {
        super.setSystemUiVisibility(visibility);
    }

    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);
        // ImageView的颜色过滤
        ImageView imageView = iconView;
        if (null != imageView) {
            // Below 0.1 alpha the filter is removed and the icon keeps its own colours.
            if (alpha < 0.1f) {
                imageView.clearColorFilter();
            } else {
                // Caps alpha at 1 so the gray level cannot drop below 0.
                float re = Math.min(alpha, 1f);
                // Inverts alpha to a gray level: 0.5 gives 255 - 127 = 128, hex "80", so
                // "#FF808080". Alpha 1 gives 0, padded to "00", so "#FF000000" (opaque black).
                int hex = 255 - (int) (re * 255);
                String hx = Integer.toHexString(hex).toUpperCase();
                // Pads single hex digits so Color.parseColor always gets an eight-digit
                // "#AARRGGBB" string.
                if (hx.length() == 1) {
                    hx = "0" + hx;
                }
                String hexStr = "#FF" + hx + hx + hx;
                imageView.setColorFilter(Color.parseColor(hexStr), PorterDuff.Mode.SRC_IN);
            }
        }
    }
}
