/*
 * Combines the search field of CustomToolBar2 with the ignored system UI visibility of
 * CustomToolBar3. It inflates its own layout into this androidx Toolbar and keeps a search field,
 * a left icon and three right icons. Callers set hints, images and click listeners through
 * null-checked setters, and setIconClickListener fulfils IconClickView. Unlike CustomToolBar2,
 * setSystemUiVisibility does nothing here, so the search field cannot be hidden through it.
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

public class CustomToolBar4 extends Toolbar implements IconClickView {

    public TextView searchText = null;
    public final ImageView icon;
    public final ImageView rightIcon;
    public final ImageView rightIcon1;
    public ImageView rightIcon2 = null;

    public CustomToolBar4(Context context) {
        this(context, (AttributeSet)null);
    }

    public void setIcon(int resId) {
        if(this.icon != null) {
            this.icon.setImageResource(resId);
        }

    }

    @Override
    public void setIconClickListener(OnClickListener listener) {
        if(this.icon != null) {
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
        if(this.rightIcon != null) {
            this.rightIcon.setOnClickListener(listener);
        }

    }

    /**
     * Sets the hint, not the text; the int overload at the end takes a string resource instead.
     */
    public void setSearchText(CharSequence hint) {
        if(this.searchText != null) {
            this.searchText.setHint(hint);
        }

    }

    /**
     * The listener goes on the search field, independent of the icon listeners.
     */
    public void setSearchTextClickListener(OnClickListener listener) {
        if(this.searchText != null) {
            this.searchText.setOnClickListener(listener);
        }

    }

    // 忽略系统 UI 可见性设置
    @Override
    public void setSystemUiVisibility(int visible) {
    }

    public CustomToolBar4(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomToolBar4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true places the layout under this toolbar and returns the
        // toolbar, so the lookups below search its whole tree. getLayoutId runs during
        // construction, before subclass fields are set.
        View view = LayoutInflater.from(context).inflate(this.getLayoutId(), this, true);

        this.searchText = (TextView)view.findViewById(R.id.action_bar_search_text);
        // The icon lookups reuse the literal ids of the other toolbars. Each must exist in the
        // inflated layout, or the field stays null and its setters are no-ops.
        this.icon = (ImageView)view.findViewById(2131361999);
        this.rightIcon = (ImageView)view.findViewById(R.id.action_bar_right_icon);
        this.rightIcon1 = (ImageView)view.findViewById(2131362005);
        this.rightIcon2 = (ImageView)view.findViewById(2131362006);
    }

    public void setSearchText(int resId) {
        if(this.searchText != null) {
            this.searchText.setHint(resId);
        }

    }

    public int getLayoutId() {
        return R.layout.component_action_bar10;
    }
}
