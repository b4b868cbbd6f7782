/*
 * Extends the search bar with a separate search text view. The superclass constructor inflates the
 * layout chosen by the overridden getLayoutId, and this constructor then finds the search view and
 * applies its drawables, hint and text. Hint setters fall back to the superclass edit view when
 * the layout has no search view. Editor actions still reach the callback but are never reported as
 * handled.
 */
package com.library.glue2.scaffold.searchbar;

import app.ui.text.TextInputCallback;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

import com.library.glue2.R;

/**
 * Xml application attributes:<br>
 * <ul>
 * <li>startIcon, drawable on the start of the search text.</li>
 * <li>endIcon, drawable on the end of the search text.</li>
 * <li>hintText, hint text, optional.</li>
 * <li>text, search text, optional.</li>
 * </ul>
 * @see com.library.glue2.scaffold.appbar.GlueAppBar
 * @see com.library.glue2.scaffold.appbar.GlueAppBar2
 */
public class GlueSearchBar2 extends GlueSearchBar {

    public GlueSearchBar2(Context context) {
        this(context, null);
    }

    public GlueSearchBar2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlueSearchBar2(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public GlueSearchBar2(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        // The superclass has already inflated the layout into this view, so the search view can be
        // found among its children.
        searchView = findViewById(R.id.glue_appbar_search_text);
        if (searchView != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.glueSearchBar2Ids);
            //get leading drawable and trailing drawable, integrate them both
            Drawable drawable = array.getDrawable(R.styleable.GlueSearchBar2_startIcon);
            Drawable trailing = array.getDrawable(R.styleable.GlueSearchBar2_endIcon);
            // A drawable given for only one side still replaces both; for example, with only
            // endIcon set, the start drawable is cleared to null.
            if (drawable != null || trailing != null) {
                searchView.setCompoundDrawablePadding(0);
                searchView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, trailing, null);
            }
            // Both are set even when the attribute is absent, so a null value from getString
            // clears any hint or text that came from the layout.
            searchView.setHint(array.getString(R.styleable.GlueSearchBar2_hintText));
            searchView.setText(array.getString(R.styleable.GlueSearchBar2_text));
            //free array
            array.recycle();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.glue_search_bar2;
    }

    @Deprecated
    @Override
    public void setEditText(int text) {
        super.setEditText(text);
    }

    @Deprecated
    @Override
    public void setEditText(CharSequence text) {
        super.setEditText(text);
    }

    @Deprecated
    @Override
    public void setEditorActionListener(TextInputCallback listener) {
        super.setEditorActionListener(listener);
    }

    @Override
    public void setHintText(int hint) {
        if (searchView != null) {
            searchView.setHint(hint);
        } else {
            super.setHintText(hint);
        }
    }

    @Override
    public void setHintText(CharSequence hint) {
        if (searchView != null) {
            searchView.setHint(hint);
        } else {
            super.setHintText(hint);
        }
    }

    /**
     * Does nothing when the layout has no search view; unlike the hint setters, it has no fallback
     * to the edit view.
     */
    public void setSearchText(CharSequence text) {
        if (searchView != null) {
            searchView.setText(text);
        }
    }

    public void setSearchText(int text) {
        if (searchView != null) {
            searchView.setText(text);
        }
    }

    public void setSearchTextClickListener(OnClickListener listener) {
        if (searchView != null) {
            searchView.setOnClickListener(listener);
        }
    }

    /**
     * The superclass still passes the typed text to the callback. Returning false lets the
     * platform's default editor-action handling run as well.
     */
    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        super.onEditorAction(v, actionId, event);
        //always reports the action as not handled
        return false;
    }

    /**
     * The initializer runs after the superclass constructor returns, so the assignment in the
     * constructor body is what fills this field. It stays null when the layout has no search view.
     */
    public TextView searchView = null;
}
