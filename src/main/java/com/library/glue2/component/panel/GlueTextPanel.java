package com.library.glue2.component.panel;

import tab.TabListener;

import click.AmountChipClickListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.library.glue2.R;

import java.util.List;

/**
 * A custom view for displaying a list of text-based items (TextViews).
 * This view allows dynamic addition of text items and manages the appearance
 * of the selected item.
 */
public class GlueTextPanel extends LinearLayout {

    public final int childPaddingLeft;
    public final int childPaddingTop;
    public final int childPaddingRight;
    public final int childPaddingBottom;
    public TabListener itemClickListener = null;
    public final int textAppearanceResId;
    public final int selectedTextAppearanceResId;

    public GlueTextPanel(final Context context) {
        this(context, null);
    }

    public GlueTextPanel(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The four paddings apply to each item TextView, not to the panel. They default to 0 px, and
     * the appearances default to the base Glue text styles.
     */
    public GlueTextPanel(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GlueTextPanel);
        childPaddingLeft = a.getDimensionPixelSize(R.styleable.GlueTextPanel_paddingLeft, 0);
        childPaddingTop = a.getDimensionPixelSize(R.styleable.GlueTextPanel_paddingTop, 0);
        childPaddingRight = a.getDimensionPixelSize(R.styleable.GlueTextPanel_paddingRight, 0);
        childPaddingBottom = a.getDimensionPixelSize(R.styleable.GlueTextPanel_paddingBottom, 0);
        textAppearanceResId = a.getResourceId(R.styleable.GlueTextPanel_textAppearance, R.style.Glue_BaseTextStyle7);
        selectedTextAppearanceResId = a.getResourceId(R.styleable.GlueTextPanel_selectedTextAppearance, R.style.Glue_BaseTextStyle7_Selected);
        // Recycled only after every attribute read; the TypedArray can't be used after this.
        a.recycle();
    }

    /**
     * Creates a new TextView item with specified text and an attached ID.
     */
    public View createItemView(final int id, final CharSequence item) {
        final TextView textView = new TextView(getContext());
        textView.setPadding(getChildPaddingLeft(), getChildPaddingTop(), getChildPaddingRight(), getChildPaddingBottom());

        // Click listener bound to this panel
        textView.setOnClickListener(new AmountChipClickListener(this, 5));

        // Set text and ID
        textView.setText(item);
        // The tag holds the item's position as an Integer, matching the index selectIndex uses.
        textView.setTag(id);
        return textView;
    }

    /**
     * Selects a specific item and deselects others, updating the appearance accordingly.
     */
    public final void selectIndex(final int id) {
        final int count = getChildCount();

        // Ensure the requested ID is valid
        if (id >= 0 && id < count) {
            // Iterate through all children to update their appearance
            for (int i = 0; i < count; i++) {
                final View view = getChildAt(i);
                updateTextAppearance(view, i == id);
            }
        }
    }

    /**
     * Sets the data for the panel, dynamically creating a TextView for each item.
     *
     * @param items             List of texts to be displayed.
     * @param itemClickListener Listener stored for item clicks.
     */
    public final void setItems(final List items, final TabListener itemClickListener) {
        // An empty list is a no-op: the old items and the old listener are both kept. A null list
        // throws, and every element must be a CharSequence or the cast fails.
        if (!(items.isEmpty())) {
            this.itemClickListener = itemClickListener;
            // Remove any existing views
            removeAllViews();

            // Create and add a new TextView for each item
            for (int i = 0; i < items.size(); i++) {
                final View view = createItemView(i, (CharSequence) items.get(i));

                // Select the first item by default (ID 0)
                updateTextAppearance(view, i == 0);
                addView(view);
            }
        }
    }

    /** setItems under the name the flow list screen uses. */
    public final void setTabs(final List items, final TabListener itemClickListener) {
        setItems(items, itemClickListener);
    }

    /** selectIndex under the name the flow list screen uses. */
    public final void selectTab(final int id) {
        selectIndex(id);
    }

    /** deselectAll under the name the flow list screen uses. */
    public final void clearSelection() {
        deselectAll();
    }

    public void updateTextAppearance(final View view, final boolean selected) {
        // Children that aren't TextViews are skipped silently.
        if (view instanceof TextView) {
            ((TextView) view).setTextAppearance(selected ? getSelectedTextAppearanceResId() : getTextAppearanceResId());
        }
    }

    public final void deselectAll() {
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            updateTextAppearance(getChildAt(i), false);
        }
    }

    public int getChildPaddingBottom() {
        return childPaddingBottom;
    }

    public int getChildPaddingLeft() {
        return childPaddingLeft;
    }

    public int getChildPaddingRight() {
        return childPaddingRight;
    }

    public int getChildPaddingTop() {
        return childPaddingTop;
    }

    public int getSelectedTextAppearanceResId() {
        return selectedTextAppearanceResId;
    }

    public int getTextAppearanceResId() {
        return textAppearanceResId;
    }
}
