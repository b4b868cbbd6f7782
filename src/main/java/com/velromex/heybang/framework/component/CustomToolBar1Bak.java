/*
 * Adds to CustomToolBar a clickable action area plus a second text badge and dot. These are found
 * by id after the parent constructor finishes, and this class has no first badge or dot. It is
 * marked deprecated and overrides getLayoutId with its own layout resource.
 */
package com.velromex.heybang.framework.component;

import com.velromex.heybang.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.helper.AppUtils;

@Deprecated
public class CustomToolBar1Bak extends CustomToolBar {

    public final LinearLayout actionLayout;

    public final TextView appbarBadge2;

    public final View appbarDot2;

    public CustomToolBar1Bak(Context context) {
        this(context, null);
    }

    public void setActionClickListener(OnClickListener listener) {
        if(actionLayout != null) {
            actionLayout.setOnClickListener(listener);
        }

    }

    /**
     * Delegates unchanged, so only the inner container from CustomToolBar fades.
     */
    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);
    }

    /**
     * A count above zero sets the formatted text and shows the badge. Zero or a negative count
     * hides it with GONE without clearing the text.
     */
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
     * Only visibility changes: 2 shows the dot, 0 hides it.
     */
    public void setAppbarDot2(int number) {
        if(appbarDot2 != null) {
            appbarDot2.setVisibility(number > 0 ? VISIBLE : GONE);
        }
    }

    @Override
    public void setSystemUiVisibility(int visible) {
        super.setSystemUiVisibility(visible);
    }

    public CustomToolBar1Bak(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomToolBar1Bak(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.appbarDot2 = this.findViewById(R.id.dot_badge2);
        this.appbarBadge2 = (TextView)this.findViewById(R.id.tv_badge_text2);
        this.actionLayout = (LinearLayout)this.findViewById(R.id.actionLayout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_action_bar6;
    }
}
