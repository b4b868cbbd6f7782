package com.library.glue2.scaffold.navigationbar;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

/**
 * Spacer at the bottom of a page that takes the height of the system navigation bar drawn over
 * the window, so the page content ends above it. When the window is laid out above the navigation
 * bar, the insets that reach this view carry no bottom part and its height is 0.
 */
public class GlueNavigationBar extends View {
    public int navigationBarHeight = 0;

    public GlueNavigationBar(Context context) {
        super(context);
    }

    public GlueNavigationBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GlueNavigationBar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // From Android 11 only the navigation bar part is taken, so an open keyboard does not grow
        // the spacer.
        int height = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? insets.getInsets(WindowInsets.Type.navigationBars()).bottom
                : insets.getSystemWindowInsetBottom();
        if (height != navigationBarHeight) {
            navigationBarHeight = height;
            requestLayout();
        }
        return super.onApplyWindowInsets(insets);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), navigationBarHeight);
    }
}
