/*
 * A text panel that inflates its layout into itself and exposes its text view both as a public
 * field and through getText, which overrides an interface method.
 */
package com.velromex.heybang.framework.component2.view;

import app.callback.IndexProvider;

import action.ActionClickListener4;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TextPanelItem extends FrameLayout implements IndexProvider, ActionClickListener4 {

    /**
     * Final and set to -1, so getIndex returns -1 for every panel.
     */
    public final int index = -1;
    public final TextView textView;

    public TextPanelItem(Context context) {
        this(context, null);
    }

    public TextPanelItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextPanelItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);

        View layoutView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        layoutView.findViewById(2131362580);
        textView = layoutView.findViewById(2131362665);
    }

    public int getLayoutId() {
        return 2131558916;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public CharSequence getText() {
        // Returns the CharSequence the view holds rather than a String copy, and an empty string
        // when the text view was not found, so callers never receive null.
        return null != textView ? textView.getText() : "";
    }
}
