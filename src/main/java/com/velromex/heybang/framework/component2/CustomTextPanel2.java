/*
 * A GlueTextPanel that builds its own TextPanelItem2 views instead of the superclass items. Each
 * item has its icon shown, its index stored as the tag, its own click listener, and the panel's
 * child padding. Selection switches only the item's text appearance between the panel's selected
 * and normal styles. select passes an index on to selectIndex, and startScroll returns an
 * enclosing horizontal scroll view to its start.
 */
package com.velromex.heybang.framework.component2;

import click.AmountChipClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.library.glue2.component.panel.GlueTextPanel;
import com.velromex.heybang.framework.component2.view.TextPanelItem2;

public class CustomTextPanel2 extends GlueTextPanel {
    public CustomTextPanel2(Context context) {
        super(context);
    }

    public CustomTextPanel2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextPanel2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void updateTextAppearance(View view, boolean selected) {
        // The superclass is not called here, so only the text appearance changes. Views that are
        // not TextPanelItem2 are left as they are.
        if (view instanceof TextPanelItem2) {
            TextPanelItem2 item = (TextPanelItem2) view;
            int styleResId = selected ? getSelectedTextAppearanceResId() : getTextAppearanceResId();

            if (item.textView != null) {
                item.textView.setTextAppearance(styleResId);
            }
        }
    }

    @Override
    public final View createItemView(int index, CharSequence text) {
        Context context = getContext();

        TextPanelItem2 item = new TextPanelItem2(context);
        if (item.textView != null) {
            item.textView.setText(text);
        }
        // The padding comes from the panel's child padding values, so every item is spaced the
        // same way.
        item.setPadding(getChildPaddingLeft(), getChildPaddingTop(),
                getChildPaddingRight(), getChildPaddingBottom());
        if (item.icon != null) {
            item.icon.setVisibility(View.VISIBLE);
        }
        // Each item gets a new listener instance. The tag on the next line carries the index,
        // which is what tells items apart.
        item.setOnClickListener(new AmountChipClickListener(this, 5));
        item.setTag(index);
        return item;
    }

    public final void select(int index) {
        selectIndex(index);
    }

    /**
     * Shows the items from the first one: the scroll view around the panel goes back to its start.
     */
    public final void startScroll() {
        // Acts only when the direct parent is a HorizontalScrollView; with any other parent it
        // does nothing.
        if (getParent() instanceof android.widget.HorizontalScrollView) {
            ((android.widget.HorizontalScrollView) getParent()).smoothScrollTo(0, 0);
        }
    }
}
