/*
 * Same toolbar shape as CustomToolBar2 without the search field. It inflates its own layout into
 * this androidx Toolbar, then keeps a left icon and three right icons whose images and click
 * listeners callers set. setIconClickListener fulfils IconClickView, each icon setter ignores a
 * view the layout did not provide, and system UI visibility calls are swallowed.
 */
package com.velromex.heybang.framework.component;

import com.velromex.heybang.R;

import toolbar.IconClickView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

public class CustomToolBar3 extends Toolbar implements IconClickView {

    public final ImageView icon;
    public final ImageView rightIcon;
    public final ImageView rightIcon1;
    public ImageView rightIcon2 = null;

    public CustomToolBar3(Context context) {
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

    /**
     * setRIcon targets rightIcon, while setRIcon1 and setRIcon2 target the numbered fields; the
     * digit in the name picks the field.
     */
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

    // 忽略系统 UI 可见性设置
    @Override
    public void setSystemUiVisibility(int visible) {
    }

    public CustomToolBar3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomToolBar3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout from getLayoutId is attached under this toolbar before the lookups. Because
        // the call happens during construction, an overriding subclass cannot rely on its own
        // fields there.
        View view = LayoutInflater.from(context).inflate(this.getLayoutId(), this, true);

        // The left icon, rightIcon1 and rightIcon2 are found by literal ids and rightIcon by an
        // R.id field; any id absent from the layout leaves that field null.
        this.icon = (ImageView)view.findViewById(2131361999);
        this.rightIcon = (ImageView)view.findViewById(R.id.action_bar_right_icon);
        this.rightIcon1 = (ImageView)view.findViewById(2131362005);
        this.rightIcon2 = (ImageView)view.findViewById(2131362006);
    }

    public int getLayoutId() {
        return R.layout.component_action_bar9;
    }
}
