/*
 * A selectable type chip that keeps its container and label, plus public data and index fields
 * that callers assign. setSelected first updates View's own selected state, then recolors the
 * label and switches the container background, so View's isSelected matches what is shown.
 */
package com.velromex.heybang.framework.component2.view;

import app.callback.IndexProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TypeItem extends FrameLayout implements IndexProvider {
    public LinearLayout container = null;
    public TextView label = null;
    public Object data = null;
    /**
     * Starts at -1 and is not final, unlike most sibling items, so a caller can assign the chip's
     * real position.
     */
    public int index = -1;

    public TypeItem(Context context) {
        this(context, null);
    }

    public TypeItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypeItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);

        View layoutView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        container = layoutView.findViewById(2131362584);
        label = layoutView.findViewById(2131362665);
    }

    public int getLayoutId() {
        return 2131558925;
    }


    /**
     * Returns whatever object a caller stored in data, or null if none was set.
     */
    public Object getData() {
        return data;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public void setSelected(boolean selected) {
        // Calling super first keeps View's selected and drawable state in step with the visuals
        // set below.
        super.setSelected(selected);

        // Selected uses one color and background resource and unselected uses another. The branch
        // runs only when the label was found in the layout.
        if (null != label) {
            if (selected) {
                label.setTextColor(getResources().getColor(2131099770, null));
                container.setBackgroundResource(2131230963);
            } else {
                label.setTextColor(getResources().getColor(2131099834, null));
                container.setBackgroundResource(2131231018);
            }
        }
    }
}
