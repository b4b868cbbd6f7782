/*
 * Icon cell with an icon loaded from a URL, a label and a count badge; a click anywhere on the
 * cell goes to ClickDispatcher with code 11. Callers set the label, icon, data and listener, then
 * set itemInRow and cellPadding and call updateCell. updateCell is the only place those two fields
 * take effect, so changing them has no visible result until it runs again.
 */
package com.velromex.heybang.framework.component2.view;

import app.callback.IndexProvider;
import app.callback.ItemEventListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velromex.heybang.R;

import app.helper.AppUtils;

import app.click.ClickDispatcher;

public class IconCellItem extends FrameLayout implements IndexProvider {
    @Nullable
    public RelativeLayout container = null;
    @Nullable
    public ImageView iconView = null;
    @Nullable
    public TextView badgeView = null;
    @Nullable
    public TextView textView = null;
    @Nullable
    public Object data = null;

    public final int index;
    @Nullable
    public ItemEventListener listener;

    public IconCellItem(Context context) {
        this(context, null);
    }

    public IconCellItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconCellItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);
        index = -1;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(getLayoutId(), this, true);
        container = (RelativeLayout) view.findViewById(R.id.container);
        // The listener is set on this view rather than on the container, so the whole cell,
        // padding included, is the tap target.
        setOnClickListener(new ClickDispatcher(this, 11));
        iconView = view.findViewById(R.id.c_icon);
        textView = (TextView) view.findViewById(R.id.c_text);
        badgeView = view.findViewById(R.id.c_badge);
    }

    public int getLayoutId() {
        return 2131558851;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @NonNull
    public CharSequence getIconText() {
        // Returns the label's CharSequence as is, keeping any spans; empty when there is no label
        // view.
        return textView != null ? textView.getText() : "";
    }

    @Nullable
    public Object getData() {
        return data;
    }

    /**
     * Counts of zero or below hide the badge; positive counts are formatted by
     * AppUtils.formatBadgeCount and shown.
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
     * Clears all four sides through FrameLayout's setPadding, including any cellPadding that
     * updateCell applied.
     */
    public final void resetPadding() {
        super.setPadding(0, 0, 0, 0);
    }

    /**
     * How many cells share the screen width (4, or 4.5 so that a half cell shows the row
     * scrolls); 0 keeps the cell's own width. Applied by updateCell.
     */
    public float itemInRow = 0;

    /**
     * Padding on the start and end of the cell. Applied by updateCell.
     */
    public int cellPadding = 0;

    public void setLabelText(CharSequence text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void setIconUrl(String url) {
        if (iconView != null) {
            // R.drawable.ic_more is passed to AppUtils.loadImageByUrl together with the URL;
            // nothing is loaded when there is no icon view.
            AppUtils.loadImageByUrl(getContext(), url, R.drawable.ic_more, iconView);
        }
    }

    public void setItemInRow(float itemInRow) {
        this.itemInRow = itemInRow;
    }

    public void setCellPadding(int cellPadding) {
        this.cellPadding = cellPadding;
    }

    /**
     * Applies the padding and gives the cell its share of the screen width.
     */
    public void updateCell() {
        // Padding is applied even when itemInRow is 0, and top and bottom are reset to 0 each
        // time.
        setPadding(cellPadding, 0, cellPadding, 0);
        if (itemInRow > 0) {
            // Screen width divided by itemInRow, truncated: 1080px / 4.5 = 240 and 1080 / 4 = 270.
            // The existing layout params are replaced with plain ViewGroup.LayoutParams with a
            // WRAP_CONTENT height.
            int width = (int) (getResources().getDisplayMetrics().widthPixels / itemInRow);
            setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public void setItemData(@Nullable Object data) {
        this.data = data;
    }

    public void setIconListener(@Nullable ItemEventListener listener) {
        this.listener = listener;
    }
}
