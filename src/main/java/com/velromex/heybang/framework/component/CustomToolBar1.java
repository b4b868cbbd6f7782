/*
 * Extends CustomToolBar with a clickable action area and two badges, each made of a numeric text
 * badge and a plain dot, and overrides getLayoutId with its own layout resource. The CustomToolBar
 * constructor runs first and finds the container and right icons; this constructor then finds the
 * badge views in the same tree. All four badge and dot setters share one rule: a positive count
 * shows the view and anything else hides it with GONE.
 */
package com.velromex.heybang.framework.component;

import com.velromex.heybang.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.helper.AppUtils;

/**
 * 带有2个角标的 ToolBar
 */
public class CustomToolBar1 extends CustomToolBar {

    public final LinearLayout actionLayout;

    public final TextView appbarBadge;

    public final TextView appbarBadge2;

    public final View appbarDot;

    public final View appbarDot2;

    public CustomToolBar1(Context context) {
        this(context, null);
    }

    public void setActionClickListener(OnClickListener listener) {
        if(actionLayout != null) {
            actionLayout.setOnClickListener(listener);
        }

    }

    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);
    }

    /**
     * For 3 the text becomes AppUtils.formatBadgeCount(3) and the badge is shown. For 0 or -1 it
     * is hidden but its old text stays, so a later positive count always rewrites the text before
     * showing it.
     */
    public void setAppbarBadge(int number) {
        if(appbarBadge != null) {
            if(number > 0) {
                appbarBadge.setText(AppUtils.formatBadgeCount(number));
                appbarBadge.setVisibility(VISIBLE);
            } else {
                appbarBadge.setVisibility(GONE);
            }
        }

    }

    public void setAppbarBadge2(int number) {
        if(appbarBadge2 != null) {
            if(number > 0) {
                appbarBadge2.setText(AppUtils.formatBadgeCount(number));
                appbarBadge2.setVisibility(VISIBLE);
            } else {
                appbarBadge2.setVisibility(GONE);
            }
        }
    }

    /**
     * The dot shows no number, only whether the count is above zero, so the same count as the text
     * badge can drive it.
     */
    public void setAppbarDot(int number) {
        if (appbarDot != null) {
            appbarDot.setVisibility(number > 0 ? VISIBLE : GONE);
        }
    }

    public void setAppbarDot2(int number) {
        if(appbarDot2 != null) {
            appbarDot2.setVisibility(number > 0 ? VISIBLE : GONE);
        }
    }

    @Override
    public void setSystemUiVisibility(int visible) {
        super.setSystemUiVisibility(visible);
    }

    public CustomToolBar1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomToolBar1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout badgeLayout = (LinearLayout)this.findViewById(R.id.appbar_badge_layout);
        this.appbarDot = this.findViewById(R.id.dot_badge);
        this.appbarDot2 = this.findViewById(R.id.dot_badge2);
        this.appbarBadge = (TextView)this.findViewById(R.id.tv_badge_text);
        this.appbarBadge2 = (TextView)this.findViewById(R.id.tv_badge_text2);
        this.actionLayout = (LinearLayout)this.findViewById(R.id.actionLayout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_action_bar4;
    }
}
