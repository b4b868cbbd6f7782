/*
 * Builds an androidx Toolbar that inflates its own layout into itself and exposes a left icon,
 * three right icons and a search field. Each has setters for its image or hint and for a click
 * listener, and the icon click setter fulfils IconClickView. Every setter checks its view for
 * null, so ids missing from the layout make those calls no-ops. setSystemUiVisibility is reused to
 * show or hide the search field rather than to change system UI.
 */
package com.velromex.heybang.framework.component;

import toolbar.IconClickView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.velromex.heybang.R;

public class CustomToolBar2 extends Toolbar implements IconClickView {

    public final ImageView icon;

    public final ImageView rightIcon;

    public final ImageView rightIcon1;

    public ImageView rightIcon2 = null;

    public TextView searchText = null;

    public CustomToolBar2(Context context) {
        this(context, null);
    }

    public void setIcon(int resId) {
        if (this.icon != null) {
            this.icon.setImageResource(resId);
        }

    }

    @Override
    public void setIconClickListener(OnClickListener listener) {
        if (this.icon != null) {
            this.icon.setOnClickListener(listener);
        }

    }

    public void setRIcon(int resId) {
        if(this.rightIcon != null) {
            this.rightIcon.setImageResource(resId);
        }

    }

    public void setRIcon1(int resId) {
        if(this.rightIcon1 != null) {
            this.rightIcon1.setImageResource(resId);
        }

    }

    public void setRIcon2(int resId) {
        if(this.rightIcon2 != null) {
            this.rightIcon2.setImageResource(resId);
        }

    }

    public void setRightIcon1ClickListener(OnClickListener listener) {
        if(this.rightIcon1 != null) {
            this.rightIcon1.setOnClickListener(listener);
        }

    }

    public void setRightIcon2ClickListener(OnClickListener listener) {
        if(this.rightIcon2 != null) {
            this.rightIcon2.setOnClickListener(listener);
        }

    }

    public void setRightIconClickListener(OnClickListener listener) {
        if (this.rightIcon != null) {
            this.rightIcon.setOnClickListener(listener);
        }

    }

    /**
     * This sets the hint, not the text, so the string appears only while the field is empty; the
     * int overload below does the same with a string resource.
     */
    public void setSearchText(CharSequence hint) {
        if(this.searchText != null) {
            this.searchText.setHint(hint);
        }

    }

    public void setSearchTextClickListener(OnClickListener listener) {
        if(this.searchText != null) {
            this.searchText.setOnClickListener(listener);
        }

    }

    // 用于控制搜索框的可见性
    @Override
    public void setSystemUiVisibility(int visible) {
        // The value goes to setVisibility, so View.GONE removes the search field from layout while
        // the icons remain. super is not called, so the Toolbar's own system UI handling is
        // bypassed.
        if(this.searchText != null) {
            this.searchText.setVisibility(visible);
        }

    }

    public CustomToolBar2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomToolBar2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getLayoutId is called during construction, before a subclass's own fields are set, so an
        // override must not read them. Attaching to this makes the returned view this toolbar.
        View view = LayoutInflater.from(context).inflate(this.getLayoutId(), this, true);

        // The left icon and rightIcon1 and rightIcon2 use the same literal ids as CustomToolBar,
        // while the right icon and search field use R.id fields.
        this.icon = (ImageView)view.findViewById(2131361999);
        this.rightIcon = (ImageView)view.findViewById(R.id.action_bar_right_icon);
        this.rightIcon1 = (ImageView)view.findViewById(2131362005);
        this.rightIcon2 = (ImageView)view.findViewById(2131362006);
        this.searchText = (TextView)view.findViewById(R.id.action_bar_search_text);
    }

    public void setSearchText(int resId) {
        if(this.searchText != null) {
            this.searchText.setHint(resId);
        }

    }

    public int getLayoutId() {
        return R.layout.component_action_bar8;
    }
}
