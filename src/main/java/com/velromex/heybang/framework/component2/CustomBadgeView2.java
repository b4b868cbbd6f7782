/*
 * Shows the same title and text badge with a different layout: only getLayoutId is overridden, and
 * the parent constructor reads it before inflating. The new layout needs content_title and
 * content_text ids, or the inherited setters do nothing.
 */
package com.velromex.heybang.framework.component2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velromex.heybang.R;

public class CustomBadgeView2 extends CustomBadgeView {

    public CustomBadgeView2(@NonNull Context context) {
        super(context);
    }

    public CustomBadgeView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBadgeView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_badge_view2;
    }
}
