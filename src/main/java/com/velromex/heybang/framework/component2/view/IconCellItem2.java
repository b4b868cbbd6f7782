/*
 * Compact icon cell with an icon, a label and a count badge. It works like IconCellItem but uses
 * its own layout, sends clicks to ClickDispatcher with code 12 and has no sizing logic. Callers
 * fill iconView and textView directly and use setBadgeCount and applyPadding.
 */
package com.velromex.heybang.framework.component2.view;

import app.callback.IndexProvider;
import app.callback.ItemEventListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velromex.heybang.R;

import app.helper.AppUtils;

import app.click.ClickDispatcher;

public class IconCellItem2 extends FrameLayout implements IndexProvider {
    @Nullable
    public ImageView iconView = null;
    @Nullable
    public TextView textView = null;
    @Nullable
    public TextView badgeView = null;
    @Nullable
    public Object data = null;

    public final int index;
    @Nullable
    public ItemEventListener listener;

    public IconCellItem2(Context context) {
        this(context, null);
    }

    public IconCellItem2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconCellItem2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);
        index = -1;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(getLayoutId(), this, true);
        RelativeLayout container = view.findViewById(R.id.container);
        // The listener is on the whole cell; the container looked up above is not kept.
        setOnClickListener(new ClickDispatcher(this, 12));
        iconView = view.findViewById(R.id.c_icon);
        textView = view.findViewById(R.id.c_text);
        badgeView = view.findViewById(R.id.c_badge);
    }

    public int getLayoutId() {
        return 2131558852;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @NonNull
    public CharSequence getIconText() {
        // Empty when there is no label view; otherwise the label's text as is.
        return textView != null ? textView.getText() : "";
    }

    @Nullable
    public Object getData() {
        return data;
    }

    /**
     * Counts of zero or below hide the badge; positive counts are shown through
     * AppUtils.formatBadgeCount.
     */
    public final void setBadgeCount(int count) {
        if (badgeView != null) {
            if (count > 0) {
                badgeView.setText(AppUtils.formatBadgeCount(count));
                badgeView.setVisibility(VISIBLE);
            } else {
                badgeView.setVisibility(GONE);
            }
        }
    }

    /**
     * Right padding is always forced to 0, so only left, top and bottom can be set; calls
     * FrameLayout's setPadding directly.
     */
    public final void applyPadding(int left, int top, int bottom) {
        super.setPadding(left, top, 0, bottom);
    }
}
