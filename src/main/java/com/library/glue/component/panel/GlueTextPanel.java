/*
 * Builds a row of TextView items from strings inside a LinearLayout and marks one as selected by
 * swapping between two text appearances. The constructor reads the item padding and both
 * appearance styles from XML once, into final fields. setItems rebuilds the children with those
 * values, tags each child with its index and routes its clicks through a ClickDispatcher bound to
 * this panel. updateSelection restyles the existing children afterwards, and the first item starts
 * out selected.
 */
package com.library.glue.component.panel;

import listener.OnTextItemClickListener;

import app.click.ClickDispatcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.library.glue.R;

import java.util.Arrays;
import java.util.List;

public class GlueTextPanel extends LinearLayout {
    public final int paddingLeft;
    public final int paddingRight;
    public final int paddingTop;
    public final int paddingBottom;

    public final int textAppearance;
    public final int selectedTextAppearance;

    public GlueTextPanel(Context context) {
        this(context, null);
    }

    public GlueTextPanel(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlueTextPanel(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GlueTextPanel);

        // Each padding side defaults to 0 px when the attribute is absent.
        paddingLeft = a.getDimensionPixelSize(R.styleable.GlueTextPanel_paddingLeft, 0);
        paddingTop = a.getDimensionPixelSize(R.styleable.GlueTextPanel_paddingTop, 0);
        paddingRight = a.getDimensionPixelSize(R.styleable.GlueTextPanel_paddingRight, 0);
        paddingBottom = a.getDimensionPixelSize(R.styleable.GlueTextPanel_paddingBottom, 0);

        // Both appearances fall back to the Glue base style and its selected variant when the
        // layout sets none.
        textAppearance = a.getResourceId(R.styleable.GlueTextPanel_textAppearance,
                R.style.Glue_BaseTextStyle7);
        selectedTextAppearance = a.getResourceId(R.styleable.GlueTextPanel_selectedTextAppearance,
                R.style.Glue_BaseTextStyle7_Selected);

        a.recycle();
    }

    /**
     * Gives the selected appearance to the child at index and the normal one to all others. An
     * index outside 0..childCount-1 changes nothing: with three items, index 3 returns early and
     * the old selection stays.
     */
    public final void updateSelection(int index) {
        int itemCount = getChildCount();

        if (index < 0 || index >= itemCount) {
            // Invalid selection
            return;
        }

        for (int i = 0; i < itemCount; i++) {
            View itemView = getChildAt(i);
            boolean isSelected = i == index;

            // Children that are not TextViews are left untouched but still count toward the index.
            if (itemView instanceof TextView) {
                ((TextView) itemView).setTextAppearance(
                        isSelected ? selectedTextAppearance : textAppearance);
            }
        }
    }

    public OnTextItemClickListener itemClickListener = null;

    public final void setItems(String[] newItems, OnTextItemClickListener clickListener) {
        List<String> items = Arrays.asList(newItems);

        // An empty array returns before the listener is stored or old children are removed, so the
        // previous items and listener remain.
        if (items.isEmpty()) {
            return;
        }

        itemClickListener = clickListener;
        removeAllViews();

        for (int i = 0; i < items.size(); i++) {
            CharSequence title = items.get(i);
            TextView item = new TextView(getContext());

            // Item 0 starts selected, the same result as updateSelection(0).
            int textStyle = (i == 0) ? selectedTextAppearance : textAppearance;

            item.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            item.setOnClickListener(new ClickDispatcher(this, 1));
            item.setText(title);
            // The position is stored as an Integer tag so click handling can tell the items apart.
            item.setTag(i);
            item.setTextAppearance(textStyle);
            addView(item);
        }
    }
}
