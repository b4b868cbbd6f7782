/*
 * A GlueSearchBar2 variant with its own layout id and a location area: a clickable layout and a
 * text view. The constructor looks both up after the superclass constructor. Either one may be
 * null when it cannot be found, and then the matching setter does nothing.
 */
package com.velromex.heybang.framework.component2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.library.glue2.scaffold.searchbar.GlueSearchBar2;
import com.velromex.heybang.R;

public class CustomSearchBar2 extends GlueSearchBar2 {

    public TextView locationText = null;
    public LinearLayout locationLayout = null;

    public CustomSearchBar2(Context context) {
        this(context, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_searchbar2;
    }

    /**
     * Sets the listener on the whole location area, not only on its text.
     */
    public void setLocationLayoutClickListener(View.OnClickListener listener) {
        if (locationLayout != null) {
            locationLayout.setOnClickListener(listener);
        }
    }

    /**
     * Replaces the location text; it is ignored when the view was not found.
     */
    public void setLocationText(CharSequence text) {
        if (locationText != null) {
            locationText.setText(text);
        }
    }

    public CustomSearchBar2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSearchBar2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);

        // Both lookups happen after the superclass constructor, so the fields are still null while
        // that constructor runs.
        locationLayout = findViewById(R.id.locationLayout);
        locationText = findViewById(R.id.locationText);
    }
}
