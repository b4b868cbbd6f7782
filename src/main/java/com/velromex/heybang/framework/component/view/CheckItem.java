/*
 * Inflates a row layout and exposes its check box, its click-area container and its label text.
 * checkButton is the same object as checkBox, so a listener or checked state set through one is
 * visible through the other.
 */
package com.velromex.heybang.framework.component.view;

import app.callback.IndexProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velromex.heybang.R;

/**
 * Row with a check box and a label. index is -1 until the list that adds the row sets its
 * position; getBindId always returns null.
 */
public class CheckItem extends FrameLayout implements IndexProvider {

    public int index;
    public final CheckBox checkBox;
    public final LinearLayout container;
    public final TextView textView;
    /** The check box, under the name the forms use. */
    public final CompoundButton checkButton;

    public CheckItem(@NonNull Context context) {
        this(context, null);
    }

    public CheckItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        index = -1;
        // getLayoutId runs before the final view fields are assigned, so an override must not
        // depend on them.
        View layoutView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        checkBox = layoutView.findViewById(R.id.checkBox);
        container = layoutView.findViewById(R.id.clickArea);
        textView = layoutView.findViewById(R.id.labelText);
        checkButton = checkBox;
    }

    public int getLayoutId() {
        return 2131558768;
    }

    public String getBindId() {
        return null;
    }

    @Override
    public int getIndex() {
        return index;
    }

    public String getText() {
        // Returns an empty string when no label view was found.
        return textView != null ? textView.getText().toString() : "";
    }

    public void setCheckBoxChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // CompoundButton keeps a single change listener, so this replaces any earlier one; the
        // listener also fires for setChecked calls made in code.
        if(checkBox != null) checkBox.setOnCheckedChangeListener(listener);
    }
}
