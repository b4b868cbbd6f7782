/*
 * Row with a unit label, a title, a value label and one editable field, inflated from its own
 * layout. It only binds these views and exposes the field's text and an untyped data slot for
 * callers.
 */
package com.velromex.heybang.framework.component2.view;

import app.callback.IndexProvider;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velromex.heybang.R;

public class DishesSpecItem3 extends FrameLayout implements IndexProvider {

    public final int index;
    @Nullable
    public final TextView unitView;
    @Nullable
    public final TextView titleView;
    @Nullable
    public final TextView valueView;
    @Nullable
    public final EditText editText;
    /**
     * Untyped value a caller attaches; getData returns it unchanged.
     */
    @Nullable
    public Object data = null;

    public DishesSpecItem3(Context context) {
        this(context, null);
    }

    public DishesSpecItem3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DishesSpecItem3(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);

        // Final and never reassigned, so getIndex always returns -1.
        index = -1;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(getLayoutId(), this, true);
        unitView = view.findViewById(R.id.c_unit);
        titleView = view.findViewById(R.id.c_title);
        valueView = view.findViewById(R.id.c_text);
        editText = view.findViewById(R.id.c_edit);
    }

    public int getLayoutId() {
        // Layout resource inflated by the constructor.
        return 2131558825;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Nullable
    public Object getData() {
        return data;
    }

    /**
     * Returns an empty string rather than null when the field or its Editable is missing.
     */
    public String getEditText(){
        Editable editable = editText != null ? editText.getText() : null;
        return editable != null ? editable.toString() : "";
    }
}
