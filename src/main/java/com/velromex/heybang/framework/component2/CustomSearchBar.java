/*
 * A search bar based on GlueSearchBar2 that returns its own layout id and exposes an icon area for
 * click handling. The icon area is looked up after the superclass constructor and stays null when
 * it cannot be found, in which case the setter does nothing.
 */
package com.velromex.heybang.framework.component2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.library.glue2.scaffold.searchbar.GlueSearchBar2;
import com.velromex.heybang.R;

public class CustomSearchBar extends GlueSearchBar2 {

    public RelativeLayout iconLayout = null;

    public CustomSearchBar(Context context) {
        this(context, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_searchbar;
    }

    /**
     * Does nothing when the icon area was not found.
     */
    public void setIconLayoutClickListener(View.OnClickListener listener) {
        if (iconLayout != null) {
            iconLayout.setOnClickListener(listener);
        }
    }

    public CustomSearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSearchBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);

        // Looked up only after the superclass constructor has run; before that the field is null.
        iconLayout = findViewById(R.id.iconLayout);
    }
}
