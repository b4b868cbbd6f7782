/*
 * Link span drawn in a fixed color without underline.
 */
package com.velromex.heybang.framework.component;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * 自定义链接样式
 */
public class CustomURLSpan extends URLSpan {

    public final int color;

    public CustomURLSpan(String url, int color) {
        super(url);
        this.color = color;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // super runs first because ClickableSpan sets the link color and underline; the two calls
        // after it overwrite both.
        super.updateDrawState(ds);
        ds.setColor(this.color);
        ds.setUnderlineText(false);
    }
}
