/*
 * Editable sub-attribute row with a title, a text field and a remove button. The constructor
 * inflates the layout, sends text changes to TextInputDispatcher with code 3 and remove clicks to
 * AmountChipClickListener with code 2, and hands this row to both, so the reaction to edits and
 * removal happens outside this class. getEditText reads the field's current text.
 */
package com.velromex.heybang.framework.component2.view;

import app.ui.text.TextInputDispatcher;

import app.callback.IndexProvider;
import app.callback.ItemEventListener;

import app.ui.SpecValueListener;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velromex.heybang.R;

import listener.AmountChipClickListener;

public class DishesSpecValueItem extends FrameLayout implements IndexProvider {
    public final int index;
    @Nullable
    public final TextView titleView;
    @Nullable
    public final EditText editText;
    @Nullable
    public final LinearLayout removeButton;
    @Nullable
    public ItemEventListener listener;
    @Nullable
    public SpecValueListener itemListener;

    public DishesSpecValueItem(Context context) {
        this(context, null);
    }

    public DishesSpecValueItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DishesSpecValueItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);

        index = -1;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(getLayoutId(), this, true);
        titleView = (TextView) view.findViewById(R.id.c_title);
        editText = (EditText) view.findViewById(R.id.c_edit);
        // editText and removeButton are used without null checks, so the layout must contain
        // c_edit and c_remove.
        editText.addTextChangedListener(new TextInputDispatcher(this, 3));
        removeButton = (LinearLayout) view.findViewById(R.id.c_remove);
        removeButton.setOnClickListener(new AmountChipClickListener(this, 2));
    }

    public int getLayoutId() {
        // Layout resource inflated by the constructor.
        return 2131558826;
    }

    @Override
    public int getIndex() {
        return index;
    }

    /**
     * Returns an empty string instead of null when the field or its Editable is missing.
     */
    public String getEditText(){
        Editable editable = editText != null ? editText.getText() : null;
        return editable != null ? editable.toString() : "";
    }
}
