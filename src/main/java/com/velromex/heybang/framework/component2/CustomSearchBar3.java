/*
 * The plainest GlueSearchBar2 variant: it only returns its own layout id and passes every
 * constructor argument to the superclass.
 */
package com.velromex.heybang.framework.component2;

import android.content.Context;
import android.util.AttributeSet;

import com.library.glue2.scaffold.searchbar.GlueSearchBar2;
import com.velromex.heybang.R;

public class CustomSearchBar3 extends GlueSearchBar2 {

    @Override
    public int getLayoutId() {
        return R.layout.custom_searchbar3;
    }

    public CustomSearchBar3(Context context) {
        this(context, null);
    }

    public CustomSearchBar3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSearchBar3(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);
    }
}
