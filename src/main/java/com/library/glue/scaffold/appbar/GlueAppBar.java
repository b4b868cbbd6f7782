/*
 * A RelativeLayout title bar that inflates the layout named by getLayoutId into itself. It looks
 * up two left icons, a title and two right icons by id, then applies GlueAppBar XML attributes to
 * them. Any of these views may be absent from the layout, so the constructor and every setter
 * check for null and otherwise do nothing. Subclasses can override getLayoutId, but it is called
 * from this constructor before their own fields are set.
 */
package com.library.glue.scaffold.appbar;

import app.ui.titlebar.TitleBar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.library.glue.R;

public class GlueAppBar extends RelativeLayout implements TitleBar {

    public final @Nullable ImageView icon;
    public final @Nullable ImageView icon2;
    public final @Nullable ImageView rightIcon;
    public     @Nullable ImageView rightIcon2 = null;
    public     @Nullable TextView titleView = null;

    public int getLayoutId() {
        return R.layout.glue1_app_bar;
    }

    public GlueAppBar(Context context) {
        this(context, null);
    }

    public GlueAppBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlueAppBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    @SuppressLint("CustomViewStyleable")
    public GlueAppBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, 0);
        // With attachToRoot true, inflate returns this view, so the lookups below search the newly
        // inflated children.
        View root = LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        icon = (ImageView) root.findViewById(R.id.glue_appbar_icon);
        icon2 = (ImageView) root.findViewById(R.id.glue_appbar_icon2);
        titleView = (TextView) root.findViewById(R.id.glue_appbar_title);
        rightIcon = (ImageView) root.findViewById(R.id.glue_appbar_ricon);
        rightIcon2 = (ImageView)root.findViewById(R.id.glue_appbar_ricon2);

        @SuppressLint("CustomViewStyleable")
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GlueAppBar);
        if (icon != null) {
            // -1 marks an absent attribute, which leaves the layout's own image in place; the
            // other icons follow the same pattern.
            int resId = a.getResourceId(R.styleable.GlueAppBar_icon, -1);
            if (resId != -1)
                icon.setImageResource(resId);
        }


        if (icon2 != null) {
            int resId2 = a.getResourceId(R.styleable.GlueAppBar_icon2, -1);
            if (resId2 != -1)
                icon2.setImageResource(resId2);
        }
        if (titleView != null) {
            // getDimensionPixelSize already converts to pixels, so the size is applied as PX. For
            // example, 18sp at a scale of 2 gives 36 px, whereas passing it as sp would scale it
            // again to 72 px.
            float rawTextSize = a.getDimensionPixelSize(R.styleable.GlueAppBar_textSize, 0);
            if (rawTextSize > 0)
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rawTextSize);

            // TRANSPARENT doubles as the absent marker, so a fully transparent color given in XML
            // is ignored as well.
            int textColor = a.getColor(R.styleable.GlueAppBar_textColor, Color.TRANSPARENT);
            if (textColor != Color.TRANSPARENT)
                titleView.setTextColor(textColor);

            int textStyle = a.getInt(R.styleable.GlueAppBar_textStyle,-1);
            // A null family with a style makes TextView pick the default typeface in that style.
            if (textStyle != -1)
                titleView.setTypeface(null, textStyle);

            String title = a.getString(R.styleable.GlueAppBar_title);
            // A missing or empty title keeps whatever text the layout gives the title view.
            if (!TextUtils.isEmpty(title))
                titleView.setText(title);
        }


        if (rightIcon != null) {
            int resId = a.getResourceId(R.styleable.GlueAppBar_ricon, -1);
            if (resId != -1)
                rightIcon.setImageResource(resId);
        }


        if (rightIcon2 != null) {
            int resId = a.getResourceId(R.styleable.GlueAppBar_ricon2, -1);
            if (resId != -1)
                rightIcon2.setImageResource(resId);
        }
        // Recycled only after every attribute has been read; the TypedArray must not be used after
        // this.
        a.recycle();
    }



    @Override
    public void setTitle(int resId) {
        if (titleView != null)
            titleView.setText(resId);
    }

    public CharSequence getTitle() {
        // Returns an empty string, never null, when the layout has no title view.
        return (titleView != null) ? titleView.getText() : "";
    }

    @Override
    public void setTitle(CharSequence text) {
        if (titleView != null)
            titleView.setText(text);
    }

    public void setIconVisibility(int visibility) {
        if (icon != null) icon.setVisibility(visibility);
    }

    /**
     * Returns the view itself, or null when the layout lacks it.
     */
    public @Deprecated ImageView getIcon2() {
        return icon2;
    }

    public void setIcon2Visibility(int visibility) {
        if (icon2 != null) icon2.setVisibility(visibility);
    }

    public void setRightIconVisibility(int visibility) {
        if (rightIcon != null) rightIcon.setVisibility(visibility);
    }

    public @Deprecated ImageView getRightIcon2() {
        return rightIcon2;
    }

    public void setRightIcon2Visibility(int rightIcon2Visibility) {
        if (rightIcon2 != null) rightIcon2.setVisibility(rightIcon2Visibility);
    }

    public void setTitleClickListener(OnClickListener listener) {
        // Replaces any listener already set on the title view.
        if (titleView != null) titleView.setOnClickListener(listener);
    }

    @Override
    public void setIconClickListener(OnClickListener listener) {
        if (icon != null) icon.setOnClickListener(listener);
    }

    public void setIcon2ClickListener(OnClickListener listener) {
        if (icon2 != null) icon2.setOnClickListener(listener);
    }

    public void setRightIconClickListener(OnClickListener listener) {
        if (rightIcon != null) rightIcon.setOnClickListener(listener);
    }

    public void setRightIcon2ClickListener(OnClickListener rightIcon2ClickListener) {
        if (rightIcon2 != null) rightIcon2.setOnClickListener(rightIcon2ClickListener);
    }
}
