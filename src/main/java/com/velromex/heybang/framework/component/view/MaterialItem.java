/*
 * Holds two text inputs for one material entry, with a TextInputDispatcher built with code 1
 * watching edits to the first. The getters return each input's text and visibility, falling back
 * to an empty string and View.GONE when an input is missing. focusEmptyField moves focus to the
 * first input when it is blank, or, with validateInput on, when ShareLinkUtils.isHashTag accepts
 * it; otherwise focus goes to the second input.
 */
package com.velromex.heybang.framework.component.view;

import app.callback.IndexProvider;
import app.order.label.ShareLinkUtils;
import app.ui.text.TextInputDispatcher;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.velromex.heybang.R;

public class MaterialItem extends FrameLayout implements IndexProvider {
    public final EditText primaryEdit;
    public final EditText secondaryEdit;

    public final int index = -1;
    /**
     * Off by default. When true, focusEmptyField also sends focus back to the first input if its
     * text passes the hashtag check.
     */
    public boolean validateInput = false;

    public MaterialItem(Context context) {
        this(context, null);
    }

    public MaterialItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(getLayoutId(), this, true);

        this.primaryEdit = view.findViewById(R.id.et_seller_input_edit1);
        this.secondaryEdit = view.findViewById(R.id.et_seller_input_edit2);
        if (this.primaryEdit != null) {
            this.primaryEdit.addTextChangedListener(
                new TextInputDispatcher(this, 1));
        }
    }

    /**
     * Returns "" instead of null when the input or its text is missing.
     */
    public String getEdit1Text() {
        if (this.primaryEdit != null) {
            final Editable text = this.primaryEdit.getText();
            return text != null ? text.toString() : "";
        } else {
            return "";
        }
    }

    public int getEdit1Visibility() {
        return this.primaryEdit != null ? this.primaryEdit.getVisibility() : View.GONE;
    }

    public String getEdit2Text() {
        if (this.secondaryEdit != null) {
            final Editable text = this.secondaryEdit.getText();
            return text != null ? text.toString() : "";
        } else {
            return "";
        }
    }

    public int getEdit2Visibility() {
        return this.secondaryEdit != null ? this.secondaryEdit.getVisibility() : View.GONE;
    }

    /**
     * For example, a first input of "  " trims to empty, so it gets focus with the caret at 2. A
     * first input of "abc" with validateInput off sends focus to the second input, with the caret
     * at the end of its text.
     */
    public final void focusEmptyField() {
        final String edit1Text = getEdit1Text().trim();
        if (TextUtils.isEmpty(edit1Text) ||
            (this.validateInput && ShareLinkUtils.isHashTag(edit1Text))) {
            if (this.primaryEdit != null) {
                // The caret position uses the untrimmed length so it stays within the text's
                // bounds and lands after any trailing spaces.
                final int length = getEdit1Text().length();
                // Made focusable first because requestFocus has no effect on a view that cannot
                // take focus.
                this.primaryEdit.setFocusable(true);
                this.primaryEdit.requestFocus();
                this.primaryEdit.setSelection(length);
            }
        } else {
            if (this.secondaryEdit != null) {
                final int length = getEdit2Text().length();
                this.secondaryEdit.setFocusable(true);
                this.secondaryEdit.requestFocus();
                this.secondaryEdit.setSelection(length);
            }
        }
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    public int getLayoutId() {
        return R.layout.layout_material_input_item;
    }
}
