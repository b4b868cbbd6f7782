/*
 * A GlueToolBar with its own layout holding a status bar spacer view, an app bar icon, a centre
 * icon and two right icons. Several View methods take a new meaning here. setSystemUiVisibility
 * shows or hides the spacer, setAlpha fades only the centre icon, and setScrollAlpha does nothing.
 * The icon fields are looked up after the superclass constructor, and each setter does nothing
 * when its view was not found.
 */
package com.velromex.heybang.framework.component2;

import common.BaseFragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.library.glue2.scaffold.toolbar.GlueToolBar;
import com.velromex.heybang.R;

public class CustomToolBar extends GlueToolBar implements BaseFragment {

    public final View statusBarView;
    public final ImageView appbarIcon, centerIcon, rightIcon1, rightIcon2;

    @Override
    public int getLayoutId() {
        return R.layout.custom_toolbar;
    }

    /**
     * The argument is used as a View visibility such as VISIBLE or GONE for the spacer. It is not
     * passed to the superclass, so no system UI flags are set on this view.
     */
    @Override
    public void setSystemUiVisibility(int visibility) {
        if (statusBarView != null) {
            statusBarView.setVisibility(visibility);
        }
    }

    @Deprecated
    public ImageView getAppbarIcon() {
        return appbarIcon;
    }

    @Override
    public void setIcon(int resId) {
        super.setIcon(resId);
    }

    /**
     * Empty on purpose: scroll-driven alpha changes have no effect on this toolbar.
     */
    @Override
    public void setScrollAlpha(float alpha) {
    }

    @Deprecated
    public ImageView getCenterIcon() {
        return centerIcon;
    }

    /**
     * Only the centre icon fades; the superclass is not called, so the toolbar itself keeps its
     * alpha.
     */
    @Override
    public void setAlpha(float alpha) {
        if (centerIcon != null) {
            centerIcon.setAlpha(alpha);
        }
    }

    public void setCenterIcon(int resId) {
        if (centerIcon != null) {
            centerIcon.setImageResource(resId);
        }
    }

    public void setCenterIconClickListener(OnClickListener listener) {
        if (centerIcon != null) {
            centerIcon.setOnClickListener(listener);
        }
    }

    /**
     * Delegates to the superclass; this is separate from rightIcon1 and rightIcon2, which have
     * their own setters below.
     */
    @Override
    public void setRightIcon(int resId) {
        super.setRightIcon(resId);
    }

    public void setRightIcon1(int resId) {
        if (rightIcon1 != null) {
            rightIcon1.setImageResource(resId);
        }
    }

    public void setRightIcon1ClickListener(OnClickListener listener) {
        if (rightIcon1 != null) {
            rightIcon1.setOnClickListener(listener);
        }
    }

    public void setRightIcon2(int resId) {
        if (rightIcon2 != null) {
            rightIcon2.setImageResource(resId);
        }
    }

    public void setRightIcon2ClickListener(OnClickListener listener) {
        if (rightIcon2 != null) {
            rightIcon2.setOnClickListener(listener);
        }
    }

    public CustomToolBar(Context context) {
        this(context, null);
    }

    public CustomToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomToolBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The fields are final and set only here, after the superclass constructor; an id missing
        // from the layout leaves its field null for the life of the view.
        statusBarView = findViewById(R.id.statusBarView);

        appbarIcon = findViewById(R.id.appbarIcon);
        centerIcon = findViewById(R.id.centerIcon);

        rightIcon1 = findViewById(R.id.rightIcon1);
        rightIcon2 = findViewById(R.id.rightIcon2);
    }

}
