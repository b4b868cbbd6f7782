/*
 * Builds a search bar by inflating the layout from getLayoutId into itself, then keeping
 * references to its location row, location label, search text, search button and menu area.
 * Callers put text, hints or click listeners on those children after construction. Each setter
 * checks its child for null, so a layout that lacks one of the ids turns that setter into a no-op.
 * All constructors funnel into the three-argument one, which passes a default style resource of 0
 * to FrameLayout.
 */
package com.velromex.heybang.framework.component;

import com.velromex.heybang.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CustomSearchBar extends FrameLayout {

    public final LinearLayout locationLayout;

    public final TextView locationText;

    public TextView searchText = null;

    public Button searchButton = null;

    public LinearLayout menuIcon = null;

    public CustomSearchBar(Context context) {
        this(context, null);
    }

    /**
     * Sets the hint, not the text, so it appears only while the field's own text is empty; the int
     * overload further down does the same with a string resource.
     */
    public void setHintText(CharSequence hint) {
        if (searchText != null) {
            searchText.setHint(hint);
        }
    }

    public void setLocationLayoutClickListener(OnClickListener listener) {
        if(locationLayout != null) {
            locationLayout.setOnClickListener(listener);
        }
    }

    public void setLocationText(CharSequence text) {
        if (locationText != null) {
            locationText.setText(text);
        }
    }

    public void setMenuIconClickListener(OnClickListener listener) {
        if (menuIcon != null) {
            menuIcon.setOnClickListener(listener);
        }
    }

    public void setSearchBtnClickListener(OnClickListener listener) {
        if (searchButton != null) {
            searchButton.setOnClickListener(listener);
        }
    }

    /**
     * The listener goes on the search text view, separate from the button that
     * setSearchBtnClickListener handles.
     */
    public void setSearchLayoutClickListener(OnClickListener listener) {
        if (searchText != null) {
            searchText.setOnClickListener(listener);
        }
    }

    public CustomSearchBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        // Inflating with attachToRoot true adds the layout's views under this bar and returns this
        // bar, so the lookups below search its whole tree. getLayoutId is called here, before any
        // subclass field is initialized, so an override must return a constant.
        View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        this.locationLayout = (LinearLayout) view.findViewById(R.id.appbar_location_layout);
        this.locationText = (TextView) view.findViewById(R.id.appbar_location_text);
        this.searchText = (TextView) view.findViewById(R.id.appbar_search_text);
        this.searchButton = (Button) view.findViewById(R.id.appbar_search_btn);
        this.menuIcon = (LinearLayout) view.findViewById(R.id.appbar_menu);
    }

    public void setHintText(int resId) {
        if (searchText != null) {
            searchText.setHint(resId);
        }
    }

    public int getLayoutId() {
        return R.layout.component_action_bar1;
    }
}
