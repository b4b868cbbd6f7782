/*
 * A text panel with an icon. The constructor inflates its own layout and keeps an image view and a
 * text view, and getText reports the text for the interfaces it implements.
 */
package com.velromex.heybang.framework.component2.view;

import app.callback.IndexProvider;

import action.ActionClickListener4;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TextPanelItem2 extends FrameLayout implements IndexProvider, ActionClickListener4 {

    /**
     * Final and set to -1, so getIndex returns -1 for every panel.
     */
    public final int index = -1;
    public final TextView textView;
    public final ImageView icon;

    public TextPanelItem2(Context context) {
        this(context, null);
    }

    public TextPanelItem2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextPanelItem2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);

        View layoutView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        icon = layoutView.findViewById(2131362570);
        textView = layoutView.findViewById(2131362665);
    }

    public int getLayoutId() {
        return 2131558917;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public CharSequence getText() {
        // Gives an empty string when no text view was found, so the result is never null.
        // Otherwise the view's own CharSequence is returned unchanged.
        return null != textView ? textView.getText() : "";
    }
}
