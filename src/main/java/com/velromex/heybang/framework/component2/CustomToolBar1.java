/*
 * A toolbar variant that shows its own layout and looks up four child views once, in the
 * constructor. It then offers small setters that drive those views: a scroll fraction fades the
 * content block, alpha goes only to the center icon, and a badge count shows or hides either a dot
 * or a numbered badge. Each setter checks its view for null, so a layout without one of these ids
 * makes that setter do nothing.
 */
package com.velromex.heybang.framework.component2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.helper.AppUtils;
import com.velromex.heybang.R;

public class CustomToolBar1 extends CustomToolBar {

    /**
     * Assigned only after super(...) returns, so these final fields are still null while the
     * parent constructor runs.
     */
    public final View dotView, contentView;
    public final ImageView centerIconView;
    public final TextView badgeView;

    public CustomToolBar1(Context context) {
        this(context, null);
    }

    public CustomToolBar1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomToolBar1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        dotView = findViewById(R.id.view_dot);
        contentView = findViewById(R.id.view_content);
        centerIconView = findViewById(R.id.iv_title_icon);
        badgeView = findViewById(R.id.view_badge);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_component2_custom_toolbar1;
    }

    /**
     * Empty override: calls to this toolbar do nothing, and the parent's handling is never
     * reached.
     */
    @Override
    public void setSystemUiVisibility(int option) {

    }

    /**
     * Fades the content against the fraction: 0 leaves it fully opaque, 1 makes it fully
     * transparent, and 0.25 gives alpha 0.75.
     */
    public final void onScrollFractionChanged(float fraction) {
        if (contentView != null) {
            contentView.setAlpha(1f - fraction);
        }
    }

    @Override
    public ImageView getAppbarIcon() {
        return super.getAppbarIcon();
    }

    @Override
    public void setIcon(int resId) {
        super.setIcon(resId);
    }

    /**
     * Overrides View.setAlpha without calling super, so the toolbar keeps its own opacity and only
     * the center icon fades.
     */
    @Override
    public void setAlpha(float alpha) {
        if (centerIconView != null) {
            centerIconView.setAlpha(alpha);
        }
    }

    /**
     * 使用 setAppbarBadge
     *
     * @param badgeCount 角标数量
     */
    @Deprecated
    public void setAppbarDot(int badgeCount) {
        // Any positive count shows the dot. Zero or a negative count sets it to GONE, so it takes
        // no layout space.
        if (dotView != null) {
            dotView.setVisibility(badgeCount > 0 ? VISIBLE : GONE);
        }
    }

    public void setAppbarBadge(int badgeCount) {
        Math.min(badgeCount, 0);
        if (badgeView != null) {
            // A positive count sets the formatted text before showing the badge. Otherwise the
            // badge is only hidden and keeps its old text, which shows again on the next positive
            // count once the text is replaced.
            if (badgeCount > 0) {
                badgeView.setText(AppUtils.formatBadgeCount(badgeCount));
                badgeView.setVisibility(VISIBLE);
            }
            else {
                badgeView.setVisibility(GONE);
            }
        }
    }

    @Override
    public void setCenterIcon(int resId) {
        if (centerIconView != null) {
            centerIconView.setImageResource(resId);
        }
    }

    /**
     * 使用 getAppbarIcon
     *
     * @return ImageView
     */
    @Override
    @Deprecated
    public ImageView getCenterIcon() {
        return centerIconView;
    }
}
