/*
 * A FrameLayout container whose constructors all chain to the three-argument form, which turns off
 * child clipping.
 */
package com.library.glue2.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 消息滚动容器
 */
public class MarqueeView extends FrameLayout {

    public MarqueeView(@NonNull Context context) {
        this(context, null);
    }

    public MarqueeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        // Without this, child content moved past the container's edges would be cut off.
        setClipChildren(false);
    }
}
