/*
 * Adapts GlueSearchBar2 so that hints and a click listener go to the view with id
 * action_bar_search_text. Hint setters fall back to the parent's version when that view is
 * missing, while the click setter then does nothing. getLayoutId overrides the parent's method.
 */
package com.velromex.heybang.framework.component;

import com.velromex.heybang.R;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.library.glue.scaffold.searchbar.GlueSearchBar2;

public class CustomSearchBar3 extends GlueSearchBar2 {

    public final TextView searchText;

    public CustomSearchBar3(Context context) {
        this(context, (AttributeSet)null);
    }

    @Override
    public void setHintText(CharSequence hint) {
        if(searchText != null) {
            searchText.setHint(hint);
        } else {
            super.setHintText(hint);
        }
    }

    public void setSearchTextClickListener(OnClickListener listener) {
        if(searchText != null) {
            searchText.setOnClickListener(listener);
        }
    }

    public CustomSearchBar3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSearchBar3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        // The lookup runs only after the GlueSearchBar2 constructor returns, so it sees whatever
        // children that constructor placed in this view; a missing id leaves searchText null.
        searchText = (TextView) findViewById(R.id.action_bar_search_text);
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_search_bar3;
    }

    @Override
    public void setHintText(int resId) {
        if(searchText != null) {
            searchText.setHint(resId);
        } else {
            super.setHintText(resId);
        }

    }
}
