/*
 * Inflates the note_item layout into itself and exposes its icon, title, badge and text views as
 * public fields for a caller to fill. When the view is built from XML with attributes, the
 * constructor reads a column count and a spacing from noteItemStyleable. It passes them to
 * applyColumnWidth, which sizes itemView to one column's share of the screen width. The setters
 * write text only when the matching view was found in the layout.
 */
package com.velromex.heybang.framework.component.view;

import app.callback.IndexProvider;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.ScreenUtils;
import com.velromex.heybang.R;

public class NoteItem extends FrameLayout implements IndexProvider {

    /**
     * Final and assigned -1 in the constructor, so getIndex returns -1 for every instance.
     */
    final public int index;

    public View itemView = null;

    public final ImageView iconView;

    public final TextView titleView;

    public final ImageView badgeIcon;

    public final TextView subtitleView;

    public final TextView priceView;

    public NoteItem(@NonNull Context context) {

        this(context, null);
    }

    public NoteItem(@NonNull Context context, @Nullable AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public NoteItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr, 0);

        index = -1;

        itemView = null;

        // Attaches the inflated layout to this FrameLayout, so each findViewById below searches
        // this item's children. A layout without one of the ids leaves that field null.
        final View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        itemView = view.findViewById(R.id.itemView);

        iconView = view.findViewById(R.id.iconView);

        titleView = view.findViewById(R.id.titleView);

        badgeIcon = view.findViewById(R.id.badgeIcon);

        // subtitleView is bound to R.id.summaryView, and priceView below to R.id.subtitleView.
        // setSubtitle and setPrice write to these views.
        subtitleView = view.findViewById(R.id.summaryView);

        final ImageView imageView = view.findViewById(R.id.closeIcon);

        priceView = view.findViewById(R.id.subtitleView);

        if (attrs != null) {

            final TypedArray array = context.obtainStyledAttributes(attrs,
                    R.styleable.noteItemStyleable);

            // Attributes are read by position in the styleable array. A missing column count
            // yields -1, which applyColumnWidth ignores, and a missing spacing yields 0.
            int columnCount = array.getInteger(0, -1);

            int columnSpace = array.getDimensionPixelSize(4, 0);

            // Runs only after itemView has been looked up, because applyColumnWidth does nothing
            // while itemView is null.
            applyColumnWidth(columnCount, columnSpace);

            array.recycle();
        }
    }

    public int getLayoutId() {

        return R.layout.note_item;
    }

    /**
     * Sets only the right padding and resets left, top and bottom padding to 0.
     */
    public final void setRightPadding(int rightPadding) {

        super.setPadding(0,
                0,
                rightPadding, 0);
    }

    // Divides the width from ScreenUtils.getScreenWidth, less the spacing, evenly across the columns.
    public final void applyColumnWidth(int columnCount, int columnSpace) {

        // Example: screen width 1080, columnSpace 60 and columnCount 2 give (1080 - 60) / 2 - 1 =
        // 509 pixels; integer division drops any remainder before the extra pixel is taken off. A
        // count of 0 or less leaves the width unchanged, which also avoids dividing by zero.
        if (itemView != null && columnCount > 0) {
            final ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            lp.width = (ScreenUtils.getScreenWidth(getContext()) - columnSpace) / columnCount - 1;
            itemView.setLayoutParams(lp);
        }
    }

    @Override
    public int getIndex() {

        return index;
    }

    public final void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * The author's name beside the badge.
     */
    public final void setSubtitle(String subtitle) {
        if (subtitleView != null) {
            subtitleView.setText(subtitle);
        }
    }

    /**
     * The like count at the corner.
     */
    public final void setPrice(String price) {
        if (priceView != null) {
            priceView.setText(price);
        }
    }
}
