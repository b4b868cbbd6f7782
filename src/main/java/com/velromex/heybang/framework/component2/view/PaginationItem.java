/*
 * A tappable page entry for a pagination bar. The constructor inflates its layout into itself,
 * finds a container and a text view, and passes taps on the container to an
 * AmountChipClickListener built with this item and the code 3. Selection lives in the selected
 * field rather than in the View's own state. setSelected switches the container background and the
 * text color between two resource pairs to match. Both listener fields are public, start null and
 * are not set here.
 */
package com.velromex.heybang.framework.component2.view;

import listener.AmountChipClickListener;

import app.callback.IndexProvider;
import app.callback.ItemEventListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PaginationItem extends FrameLayout implements IndexProvider {

    /**
     * Final and initialized to -1, so getIndex returns -1 for every instance.
     */
    public final int index = -1;

    public final RelativeLayout container;
    public final TextView textView;
    public boolean selected = false;
    public ItemEventListener listener = null;
    /**
     * Set by CustomPagination for its page items; told of a tap before listener.
     */
    public ItemEventListener clickListener = null;

    public PaginationItem(Context context) {
        this(context, null);
    }

    public PaginationItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaginationItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);

        // With attachToRoot set to true, the layout's root becomes a child of this FrameLayout.
        // getLayoutId is called while the constructor runs, so an override must return a value
        // that does not depend on instance state.
        View layoutView = LayoutInflater.from(context).inflate(this.getLayoutId(), PaginationItem.this, true);
        container = layoutView.findViewById(2131362584);
        container.setOnClickListener(new AmountChipClickListener(this, 3));

        textView = layoutView.findViewById(2131362665);
    }

    public int getLayoutId() {
        return 2131558872;
    }


    @Override
    public int getIndex() {
        return index;
    }

    public String getText() {
        // Falls back to an empty string when the layout has no view with the text id.
        return null != textView ? textView.getText().toString() : "";
    }

    @Override
    public final boolean isSelected() {
        return selected;
    }

    /**
     * Does not call the View version, so View's own selected and drawable state stay unchanged and
     * only the field and the two visuals change. When selected is true, the first resource of each
     * pair is used.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;

        if (null != container) {
            int backgroundId = selected ? 2131230957 : 2131230922;
            container.setBackgroundResource(backgroundId);

            if (null != textView) {
                int color = getResources().getColor(selected ? 2131099770 : 2131099769, null);
                textView.setTextColor(color);
            }
        }
    }
}
