/*
 * Toolbar that inflates its own child layout (icon, title, right icon) into itself, styles those
 * views from the GlueToolBar XML attributes and serves the TitleBar calls by forwarding them to
 * the children. Every forwarding method checks its view for null, so a layout from an overriding
 * getLayoutId that lacks one of the ids turns those calls into no-ops. setAlpha and
 * setSystemUiVisibility act only on the title view, not on the toolbar itself.
 */
package com.library.glue.scaffold.toolbar;

import app.ui.titlebar.TitleBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.library.glue.R;

public class GlueToolBar extends Toolbar implements TitleBar {
    public GlueToolBar(Context context) {
        this(context, null);
    }

    public GlueToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlueToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaching to this makes inflate return this toolbar, so the lookups below search all of
        // its children.
        View root = LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        iconView = root.findViewById(R.id.glue_appbar_icon);
        titleView = root.findViewById(R.id.glue_appbar_title);
        rightIcon = root.findViewById(R.id.glue_appbar_ricon);

        // Each attribute uses a sentinel for unset: -1 for resource ids and style, 0 for size and
        // colour, so a colour of exactly 0 in XML is never applied. With null attrs every read
        // returns its default and nothing is changed.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GlueToolBar);
        if (iconView != null)  {
            final int iresId = a.getResourceId(R.styleable.GlueToolBar_icon, -1);
            if (iresId != -1) iconView.setImageResource(iresId);
        }
        if (titleView != null)  {
            // The dimension arrives already in pixels, e.g. 18sp at a scaled density of 2 gives
            // 36, hence COMPLEX_UNIT_PX so it is not scaled twice.
            final float size = a.getDimensionPixelSize(R.styleable.GlueToolBar_textSize, 0);
            if (size > 0) titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);

            final int color = a.getColor(R.styleable.GlueToolBar_textColor, 0);
            if (color != 0) titleView.setTextColor(color);

            final int style = a.getInt(R.styleable.GlueToolBar_textStyle, -1);
            if (style != -1) titleView.setTypeface(null, style);

            final String text = a.getString(R.styleable.GlueToolBar_title);
            if (!TextUtils.isEmpty(text)) titleView.setText(text);
        }
        if (rightIcon != null)  {
            final int iresId = a.getResourceId(R.styleable.GlueToolBar_ricon, -1);
            if (iresId != -1) rightIcon.setImageResource(iresId);
        }
        // The TypedArray must not be read after recycle, so this stays after the last read.
        a.recycle();
    }

    @Override
    public CharSequence getTitle() {
        // Returns an empty string rather than null when the layout has no title view.
        return titleView != null ? titleView.getText() : "";
    }

    @Override
    public void setAlpha(float alpha) {
        if (titleView != null) titleView.setAlpha(alpha);
    }

    public void setIcon(int resId) {
        if (iconView != null) iconView.setImageResource(resId);
    }

    @Override
    public void setIconClickListener(View.OnClickListener listener) {
        if (iconView != null) iconView.setOnClickListener(listener);
    }

    public void setRightIcon(int resId) {
        if (rightIcon != null) rightIcon.setImageResource(resId);
    }

    public void setRightIconClickListener(View.OnClickListener listener) {
        if (rightIcon != null) rightIcon.setOnClickListener(listener);
    }

    @Override
    public void setSystemUiVisibility(int visibility) {
        if (titleView != null) titleView.setVisibility(visibility);
    }

    @Override
    public void setTitle(int resId) {
        if (titleView != null) titleView.setText(resId);
    }

    @Override
    public void setTitle(CharSequence title) {
        if (titleView != null) titleView.setText(title);
    }

    /**
     * Called from the constructor, so an override runs before a subclass's own fields are
     * initialised.
     */
    public int getLayoutId() {
        return R.layout.glue1_tool_bar;
    }

    public final ImageView iconView;

    public TextView titleView = null;

    public ImageView rightIcon = null;
}
