/*
 * Icon cell that supplies its own layout resource through getLayoutId and adds a count badge to
 * the inherited GlueIconCell behaviour.
 */
package com.velromex.heybang.framework.component2;

import com.velromex.heybang.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.helper.AppUtils;

import com.library.glue2.component.cell.GlueIconCell;

/**
 * 自定义图标单元格
 */
public class CustomIconCell extends GlueIconCell {

    /**
     * Looked up once the superclass constructor has run; if the layout has no badge_text it is
     * null, and setBadge then does nothing.
     */
    public final TextView badgeText;

    public CustomIconCell(Context context) {
        this(context, null);
    }

    public CustomIconCell(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomIconCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);

        badgeText = findViewById(R.id.badge_text);
    }

    public void setBadge(int count) {
        TextView tv = badgeText;

        if (tv != null) {
            // Zero or a negative count hides the badge without clearing its text; a positive count
            // is formatted by AppUtils.formatBadgeCount before being shown.
            if (count > 0) {
                tv.setText(AppUtils.formatBadgeCount(count));
                tv.setVisibility(View.VISIBLE);
            } else {
                tv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558849;
    }
}
