/*
 * A GlueTextPanel whose text items get a background according to their selection and a left margin
 * from a dimension. Both overrides run the superclass step first and then apply their own change
 * on top of it.
 */
package com.velromex.heybang.framework.component2;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.library.glue2.component.panel.GlueTextPanel;
import com.velromex.heybang.R;

public class CustomTextPanel extends GlueTextPanel {

    public CustomTextPanel(Context context) {
        super(context);
    }

    public CustomTextPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void updateTextAppearance(View view, boolean selected) {
        // The superclass styling runs first and the background is set after it. Items that are not
        // TextViews only get the superclass treatment.
        super.updateTextAppearance(view, selected);
        if (view instanceof TextView) {
            if (selected) {
                view.setBackgroundResource(R.drawable.addition_time_selected);
            } else {
                view.setBackgroundResource(R.drawable.filter_chip_unselected);
            }
        }
    }

    @Override
    public final View createItemView(int index, CharSequence text) {
        View view = super.createItemView(index, text);
        // New wrap-content params replace any params the superclass item already had, and only a
        // left margin from expand_space is added.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Resources resources = getResources();
        int leftMargin = resources.getDimensionPixelSize(R.dimen.expand_space);
        params.leftMargin = leftMargin;
        view.setLayoutParams(params);
        return view;
    }
}
