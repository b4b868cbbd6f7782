package com.library.glue2.scaffold.appbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.library.glue2.R;

import app.ui.titlebar.TitleBar;

/**
 * Bar with an optional leading icon, title and trailing text, built from the layout returned by
 * getLayoutId(). Any of these views may be absent from the layout. Its field then stays null, its
 * XML attributes are not read, and its setters do nothing.
 */
public class GlueAppBar extends RelativeLayout implements TitleBar {

    public ImageView icon;//leading icon
    public TextView title;//title text
    public TextView rightText;//trailing text view

    public GlueAppBar(Context context) {
        this(context, null);
    }

    public GlueAppBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlueAppBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);
        icon = null;
        title = null;
        rightText = null;
        // getLayoutId() is called here, while the constructor is still running, so an override
        // must not depend on subclass fields. With attachToRoot true, inflate returns this bar, so
        // the lookups below search its own children.
        final View layout = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        icon = layout.findViewById(R.id.glue_appbar_icon);
        title = layout.findViewById(R.id.glue_appbar_title);
        rightText = layout.findViewById(R.id.glue_appbar_rtext);
        // Every read below has a fallback, so an absent attribute leaves the inflated layout's
        // value in place. Nothing may read the array after the recycle at the end.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.glueAppBarIds);
        if (icon != null) {//有头标
            //get icon
            int v = array.getResourceId(R.styleable.GlueAppBar_icon, -1);
            if (v != -1) {
                icon.setImageResource(v);
            }
        }
        if (title != null) {
            //get text size dimension and apply it.
            float size = array.getDimensionPixelSize(R.styleable.GlueAppBar_textSize, 0);
            if (size > 0) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
            //get text color and apply it
            int color = array.getColor(R.styleable.GlueAppBar_textColor, 0);
            if (color != 0) {
                title.setTextColor(color);
            }
            //get typeface style
            int style = array.getInt(R.styleable.GlueAppBar_textStyle, -1);
            // A null typeface with a style switches the title to the default family in that style,
            // replacing any typeface from the layout.
            if (style != -1) {
                title.setTypeface(null, style);
            }
            //get title text
            String text = array.getString(R.styleable.GlueAppBar_title);
            // A missing or empty title keeps the layout's text.
            if (!TextUtils.isEmpty(text)) {
                title.setText(text);
            }
        }
        if (rightText != null) {
            //get rTextSize dimension and apply it.
            float size = array.getDimensionPixelSize(R.styleable.GlueAppBar_rTextSize, 0);
            if (size > 0) {
                rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
            //get rText color and apply it
            int color = array.getColor(R.styleable.GlueAppBar_rTextColor, 0);
            if (color != 0) {
                rightText.setTextColor(color);
            }
            //get visibility
            int visibility = array.getInt(R.styleable.GlueAppBar_rTextVisibility, -1);
            if (visibility != -1) {
                rightText.setVisibility(visibility);
            }
            //get right text style
            int style = array.getInt(R.styleable.GlueAppBar_rTextStyle, -1);
            if (style != -1) {
                rightText.setTypeface(null, style);
            }
            //get right title text when not empty.
            String text = array.getString(R.styleable.GlueAppBar_rText);
            if (!TextUtils.isEmpty(text)) {
                rightText.setText(text);
            }
        }
        //free array
        array.recycle();
    }

    /**
     * Overrides must return a layout that uses the same view ids, or the matching fields stay
     * null.
     */
    public int getLayoutId() {
        return R.layout.glue_app_bar;
    }

    public CharSequence getTitle() {
        if (title != null) {
            return title.getText();
        }
        // Returned when the layout has no title view.
        return "";
    }

    @Override
    public void setTitle(CharSequence text) {
        if (title != null) {
            title.setText(text);
        }
    }

    @Override
    public void setTitle(int text) {
        if (title != null) {
            title.setText(text);
        }
    }

    public void setTitleColor(int color) {
        if (title != null) {
            title.setTextColor(color);
        }
    }

    public void setTitleClickListener(OnClickListener listener) {
        if (title != null) {
            title.setOnClickListener(listener);
        }
    }

    /**
     * Set icon resource id.
     * @param res resource id corresponding to icon bitmap
     */
    public void setIcon(final int res) {
        if (icon != null) {
            icon.setImageResource(res);
        }
    }

    /**
     * Set icon click listener.
     * @param listener icon click listener
     */
    @Override
    public void setIconClickListener(OnClickListener listener) {
        if (icon != null) {
            icon.setOnClickListener(listener);
        }
    }

    /**
     * Set icon visibility.
     * @param visibility visibility flag, any of visible, gone and invisible are valid.
     */
    public void setIconVisibility(int visibility) {
        if (icon != null) {
            icon.setVisibility(visibility);
        }
    }

    /**
     * Set right text from text.
     * @param text text
     */
    public void setRightText(CharSequence text) {
        if (rightText != null) {
            rightText.setText(text);
        }
    }

    /**
     * Set right text from resource id.
     * @param text resource id
     */
    public void setRightText(int text) {
        if (rightText != null) {
            rightText.setText(text);
        }
    }

    /**
     * Set right text click listener.
     * @param listener click listener
     */
    public void setRightTextClickListener(OnClickListener listener) {
        if (rightText != null) {
            rightText.setOnClickListener(listener);
        }
    }

    /**
     * Set right text visibility.
     * @param visibility visibility flag, any of visible, gone and invisible are valid.
     */
    public void setRightTextVisibility(int visibility) {
        if (rightText != null) {
            rightText.setVisibility(visibility);
        }
    }
}
