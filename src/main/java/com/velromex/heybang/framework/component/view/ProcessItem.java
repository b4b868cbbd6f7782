/*
 * Inflates process_item and manages one entry that holds an optional cover image and a text input.
 * setCover stores the cover and then either shows it, loaded through Glide, together with a clear
 * icon, or shows the placeholder layout. Clicks work only after bindListeners is called: the
 * action area and the clear icon each report to the given handler through a
 * ProcessItemClickListener, with codes 0 and 1. focusInput and getEditText work on the input, and
 * getEditText returns an empty string rather than null.
 */
package com.velromex.heybang.framework.component.view;

import app.callback.IndexProvider;
import app.callback.ItemClickHandler;
import app.callback.ProcessItemClickListener;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.lang.UriString;

public class ProcessItem extends FrameLayout implements IndexProvider {

    final public int index;

    /**
     * Read through getStep, which reports at least 1.
     */
    public int step = 0;

    public UriString cover = null;

    public final RelativeLayout placeholderLayout;

    public final FrameLayout actionLayout;

    public final TextView labelView;

    public final ImageView coverView;

    public final ImageView clearIcon;

    public final EditText input;

    public ProcessItem(@NonNull Context context) {

        this(context, null);
    }

    public ProcessItem(@NonNull Context context, @Nullable AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public ProcessItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr, 0);

        index = -1;

        cover = null;

        final View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        placeholderLayout = view.findViewById(R.id.placeholderView);

        actionLayout = view.findViewById(R.id.actionView);

        labelView = view.findViewById(R.id.titleView);

        coverView = view.findViewById(R.id.iconView);

        clearIcon = view.findViewById(R.id.closeIcon);

        input = view.findViewById(R.id.input);
    }

    public int getLayoutId() {

        return R.layout.process_item;
    }

    /**
     * Each call installs new listeners that replace any set before. A view missing from the layout
     * is skipped.
     */
    public final void bindListeners(ItemClickHandler handler) {

        if (actionLayout != null) {
            actionLayout.setOnClickListener(new ProcessItemClickListener(this, handler, 0));
        }

        if (clearIcon != null) {
            clearIcon.setOnClickListener(new ProcessItemClickListener(this, handler, 1));
        }
    }

    public int getStep() {

        // Example: a step of 0 or -2 returns 1, and a step of 3 returns 3.
        return Math.max(step, 1);
    }

    // Shows the cover image when set, otherwise the placeholder.
    public final void setCover(UriString cover) {

        // Stored before the view check, so getCover returns the value even when the layout lacks
        // one of the three views and nothing is shown.
        this.cover = cover;

        if (placeholderLayout != null && coverView != null && clearIcon != null) {

            if (cover != null) {

                placeholderLayout.setVisibility(GONE);

                // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the image is requested at
                // its source size rather than the view's size. The cover is loaded by its string
                // form, and the default image shows while loading.
                RequestBuilder v = (Glide.with(getContext())
                        .load(String.valueOf(cover))
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                        .placeholder(R.drawable.icon_default_image);
                v.into(coverView);

                clearIcon.setVisibility(VISIBLE);
            } else {

                placeholderLayout.setVisibility(VISIBLE);

                // Clears the previous image so a removed cover does not stay on screen behind the
                // placeholder.
                coverView.setImageDrawable(null);

                clearIcon.setVisibility(GONE);
            }
        }
    }

    public final void focusInput() {

        if (input != null) {

            // Taken through getEditText, so the length is 0 rather than an error when the input
            // holds no text.
            final int length = getEditText().length();

            // requestFocus fails on a view that is not focusable, so focusability is set first.
            input.setFocusable(true);

            input.requestFocus();

            // Places the cursor after the last character.
            input.setSelection(length);
        }
    }

    @Override
    public int getIndex() {

        return index;
    }

    public UriString getCover() {

        return cover;
    }

    public String getEditText() {

        if (input != null) {

            final Editable editable = input.getText();

            if (editable != null) {

                return editable.toString();
            }
        }

        return "";
    }
}
