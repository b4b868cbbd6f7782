/*
 * A GlueAppBar variant with an extra text view, appbarText, set up from styled attributes in the
 * constructor. It is then controlled through setters for click, visibility and text. appbarText is
 * looked up once and may be null, and in that case every setter does nothing.
 */
package com.velromex.heybang.framework.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.library.glue.scaffold.appbar.GlueAppBar;
import com.velromex.heybang.R;

public class CustomAppBar2 extends GlueAppBar {

    public final TextView appbarText;

    public CustomAppBar2(Context context) {
        this(context, null);
    }

    public CustomAppBar2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomAppBar2(Context context, AttributeSet attrs, int defStyleAttr) {
        // The shorter constructors delegate here with null attrs and a defStyleAttr of 0; a
        // defStyleRes of 0 is passed on.
        super(context, attrs, defStyleAttr, 0);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.customAppBar2Styleable);
        appbarText = findViewById(R.id.appbarText);
        if (appbarText != null) {
            // Reads attribute index 1 as a raw int, with -1 meaning absent, so the layout's own
            // visibility is kept. Any other value goes straight to setVisibility, so it must be
            // one of the View visibility constants.
            int visibility = a.getInt(1, -1);
            if (visibility != -1) {
                appbarText.setVisibility(visibility);
            }
            // A missing or empty attribute at index 0 leaves the layout's text unchanged.
            String hint = a.getString(0);
            if (!TextUtils.isEmpty(hint)) {
                appbarText.setText(hint);
            }
        }
        // Recycled after the reads whether or not the text view was found.
        a.recycle();
    }

    @Override
    public int getLayoutId() {
        return 2131558793;
    }

    public void setAppbarTextClickListener(View.OnClickListener clickListener) {
        if (appbarText != null) {
            appbarText.setOnClickListener(clickListener);
        }
    }

    public void setAppbarTextVisibility(int visibility) {
        if (appbarText != null) {
            appbarText.setVisibility(visibility);
        }
    }

    public void setAppbarText(int resId) {
        if (appbarText != null) {
            appbarText.setText(resId);
        }
    }

    public void setAppbarText(CharSequence hint) {
        if (appbarText != null) {
            appbarText.setText(hint);
        }
    }
}
