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
 * Xml application attributes:<br>
 * <ul>
 * <li>icon, icon drawable resource id.</li>
 * <li>icon2, icon2 drawable resource id.</li>
 * <li>title, title text, optional.</li>
 * <li>textColor, text color, optional.</li>
 * <li>textSize, text size, optional.</li>
 * <li>textStyle, text style, optional.</li>
 * <li>ricon, right icon drawable resource id.</li>
 * <li>ricon2, right icon2 drawable resource id.</li>
 * </ul>
 * @see GlueAppBar
 */
public class GlueAppBar2 extends RelativeLayout implements TitleBar {

    public final ImageView icon;//leading icon
    public final ImageView icon2;//leading icon2
    public TextView title = null;//title text view
    public final ImageView rightIcon;//trailing icon, optional
    public ImageView rightIcon2 = null;//trailing icon2, optional

    public GlueAppBar2(Context context) {
        this(context, null);
    }

    public GlueAppBar2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Unlike GlueAppBar, this bar has no trailing text view, and its right side holds two icons
     * instead.
     */
    public GlueAppBar2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);
        // getLayoutId() runs during construction, before subclass fields are set, so an override
        // must return a constant. inflate with attachToRoot true returns this bar, and the lookups
        // below search its children.
        final View layout = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        icon = layout.findViewById(R.id.glue_appbar_icon);
        icon2 = layout.findViewById(R.id.glue_appbar_icon2);
        title = (TextView) layout.findViewById(R.id.glue_appbar_title);
        rightIcon = layout.findViewById(R.id.glue_appbar_ricon);
        rightIcon2 = layout.findViewById(R.id.glue_appbar_ricon2);
        // Each read has a fallback, so attributes left out of XML keep what the layout defines.
        // The array is recycled once, after the last read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.glueAppBar2Ids);
        if (icon != null) {//有头标
            //get main icon
            int v = array.getResourceId(R.styleable.GlueAppBar2_icon, -1);
            if (v != -1) {
                icon.setImageResource(v);
            }
        }
        if (icon2 != null) {
            //get sub icon2
            int v = array.getResourceId(R.styleable.GlueAppBar2_icon2, -1);
            if (v != -1) {
                icon2.setImageResource(v);
            }
        }
        if (title != null) {
            //get text size dimension and apply it.
            float size = array.getDimensionPixelSize(R.styleable.GlueAppBar2_textSize, 0);
            if (size > 0) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
            //get text color and apply it
            int color = array.getColor(R.styleable.GlueAppBar2_textColor, 0);
            if (color != 0) {
                title.setTextColor(color);
            }
            //get typeface style
            int style = array.getInt(R.styleable.GlueAppBar2_textStyle, -1);
            // A null typeface with a style uses the default family in that style, replacing any
            // typeface set in the layout.
            if (style != -1) {
                title.setTypeface(null, style);
            }
            //get title text
            String text = array.getString(R.styleable.GlueAppBar2_title);
            // A missing or empty title keeps the layout's text.
            if (!TextUtils.isEmpty(text)) {
                title.setText(text);
            }
        }
        if (rightIcon != null) {
            //get right icon
            int v = array.getResourceId(R.styleable.GlueAppBar2_ricon, -1);
            if (v != -1) {
                rightIcon.setImageResource(v);
            }
        }
        if (rightIcon2 != null) {
            //get right icon 2
            int v = array.getResourceId(R.styleable.GlueAppBar2_ricon2, -1);
            if (v != -1) {
                rightIcon2.setImageResource(v);
            }
        }
        //free array
        array.recycle();
    }

    @Deprecated
    public ImageView getIcon2() {
        return icon2;
    }

    /**
     * Overrides must keep the same view ids, or the matching fields stay null and their setters do
     * nothing.
     */
    public int getLayoutId() {
        return R.layout.glue_app_bar2;
    }

    @Deprecated
    public ImageView getRightIcon2() {
        return rightIcon2;
    }

    public CharSequence getTitle() {
        if (title != null) {
            return title.getText();
        }
        // Returned when the layout has no title view.
        return "";
    }

    /**
     * Set icon2 click listener.
     * @param listener icon click listener
     */
    public void setIcon2ClickListener(OnClickListener listener) {
        if (icon2 != null) {
            icon2.setOnClickListener(listener);
        }
    }

    /**
     * Set icon2 visibility.
     * @param visibility visibility flag, any of visible, gone and invisible are valid.
     */
    public void setIcon2Visibility(int visibility) {
        if (icon2 != null) {
            icon2.setVisibility(visibility);
        }
    }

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
     * Set rightIcon2 click listener.
     * @param listener icon click listener
     */
    public void setRightIcon2ClickListener(OnClickListener listener) {
        if (rightIcon2 != null) {
            rightIcon2.setOnClickListener(listener);
        }
    }

    /**
     * Set rightIcon2 visibility.
     * @param visibility visibility flag, any of visible, gone and invisible are valid.
     */
    public void setRightIcon2Visibility(int visibility) {
        if (rightIcon2 != null) {
            rightIcon2.setVisibility(visibility);
        }
    }

    /**
     * Set rightIcon click listener.
     * @param listener icon click listener
     */
    public void setRightIconClickListener(OnClickListener listener) {
        if (rightIcon != null) {
            rightIcon.setOnClickListener(listener);
        }
    }

    /**
     * Set rightIcon visibility.
     * @param visibility visibility flag, any of visible, gone and invisible are valid.
     */
    public void setRightIconVisibility(int visibility) {
        if (rightIcon != null) {
            rightIcon.setVisibility(visibility);
        }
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

    public void setTitleClickListener(OnClickListener listener) {
        if (title != null) {
            title.setOnClickListener(listener);
        }
    }
}
