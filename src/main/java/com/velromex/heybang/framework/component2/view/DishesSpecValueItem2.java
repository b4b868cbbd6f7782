/*
 * Read-only title and value row. DishesSpecItem2 creates these rows in its container and later
 * walks them to collect spec pairs. The getters turn missing views into empty strings, so those
 * lists and maps never hold null.
 */
package com.velromex.heybang.framework.component2.view;

import app.callback.IndexProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velromex.heybang.R;

public class DishesSpecValueItem2 extends FrameLayout implements IndexProvider {
    public final int index;
    @Nullable
    public final TextView titleView;
    @Nullable
    public final TextView valueView;

    public DishesSpecValueItem2(Context context) {
        this(context, null);
    }

    public DishesSpecValueItem2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DishesSpecValueItem2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);

        // Final and fixed at -1; rows are told apart by their position in the parent container,
        // not by this value.
        index = -1;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(getLayoutId(), this, true);
        titleView = view.findViewById(R.id.c_title);
        valueView = view.findViewById(R.id.c_text);
    }

    public int getLayoutId() {
        // Layout resource inflated by the constructor.
        return 2131558827;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @NonNull
    public String getTitle() {
        return titleView != null ? titleView.getText().toString() : "";
    }

    @NonNull
    public String getText() {
        return valueView != null ? valueView.getText().toString() : "";
    }
}
