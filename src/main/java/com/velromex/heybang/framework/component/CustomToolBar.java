/*
 * Extends GlueToolBar so that fading and showing or hiding act on one inner container view instead
 * of the whole toolbar, and adds two right-hand icons whose image and click listener can be set.
 * After the parent constructor returns, the constructor looks up the container and icons among the
 * children already present. The setters it adds skip any view that was not found.
 */
package com.velromex.heybang.framework.component;

import com.velromex.heybang.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.library.glue.scaffold.toolbar.GlueToolBar;

/**
 * 自定义 ToolBar
 */
public class CustomToolBar extends GlueToolBar {

    public ImageView appbarIcon = null;

    public final ImageView rightIcon1;

    public ImageView rightIcon2 = null;

    public View container = null;

    public CustomToolBar(Context context) {
        this(context, null);
    }

    @Deprecated
    public ImageView getAppbarIcon() {
        return this.appbarIcon;
    }

    // 只改变容器的透明度
    @Override
    public void setAlpha(float alpha) {
        // super is not called, so the toolbar view keeps its own alpha; 0.5f makes only the
        // container half transparent.
        if(container != null) {
            this.container.setAlpha(alpha);
        }

    }

    @Override
    public void setIcon(int resId) {
        super.setIcon(resId);
    }

    @Override
    public void setRightIcon(int resId) {
        super.setRightIcon(resId);
    }

    public void setRightIcon1(int resId) {
        if(this.rightIcon1 != null) {
            this.rightIcon1.setImageResource(resId);
        }

    }

    public void setRightIcon1ClickListener(OnClickListener listener) {
        if(this.rightIcon1 != null) {
            this.rightIcon1.setOnClickListener(listener);
        }

    }

    public void setRightIcon2(int resId) {
        if(this.rightIcon2 != null) {
            this.rightIcon2.setImageResource(resId);
        }

    }

    public void setRightIcon2ClickListener(OnClickListener listener) {
        if(rightIcon2 != null) {
            rightIcon2.setOnClickListener(listener);
        }

    }

    // 用于控制容器的可见性
    @Override
    public void setSystemUiVisibility(int visible) {
        // The int goes straight to setVisibility, so callers pass View.VISIBLE, INVISIBLE or GONE
        // rather than system UI flags; the toolbar view itself is never hidden here.
        if(container != null) {
            container.setVisibility(visible);
        }

    }

    public CustomToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.container = this.findViewById(R.id.action_bar);
        // These lookups use literal ids instead of R.id fields. Each must match a view id in the
        // tree, or the field stays null and its setters do nothing.
        this.appbarIcon = (ImageView)this.findViewById(2131361999);
        this.rightIcon1 = (ImageView)this.findViewById(2131362005);
        this.rightIcon2 = (ImageView)this.findViewById(2131362006);
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_action_bar3;
    }
}
