/*
 * A GlueSearchBar that differs only in the layout it inflates. The parent constructor calls
 * getLayoutId, so this override takes effect during construction, and every constructor simply
 * delegates to the parent.
 */
package com.library.glue.scaffold.searchbar;

import android.content.Context;
import android.util.AttributeSet;

import com.library.glue.R;

public class GlueSearchBar2 extends GlueSearchBar {

    @Override
    public int getLayoutId() {
        return R.layout.glue1_search_bar2;
    }

    public GlueSearchBar2(Context context) {
        super(context);
    }

    public GlueSearchBar2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GlueSearchBar2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GlueSearchBar2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** The search was sent: the keyboard goes and the input loses focus. */
    public final void finishSearchInput() {
        // Behaves the same as hideKeyboard; when there is no edit field, it does nothing.
        hideKeyboard();
    }
}
