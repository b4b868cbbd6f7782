/*
 * Inflates an icon-and-title cell and applies optional styling from the iconCellItemStyleable
 * attributes given in XML. It can set an image resource on the icon, and a typeface style, pixel
 * text size, colour and text on the title. Each value is applied only when present with a usable
 * value, so the layout's defaults otherwise stay. The icon, text and index fields are public and
 * non-final, and IconItem2 builds on them.
 */
package com.velromex.heybang.framework.component.view;

import app.callback.IndexProvider;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velromex.heybang.R;

public class IconItem extends FrameLayout implements IndexProvider {
    public ImageView icon = null;
    public TextView text = null;
    public int index = -1;

    public IconItem(final Context context) {
        this(context, null);
    }

    public IconItem(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconItem(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(getLayoutId(), this, true);
        // With a null attrs, as from the one-argument constructor, every read below falls back to
        // its default. The array is recycled at the end of the constructor, so no reads may follow
        // that call.
        final TypedArray styleable = context.obtainStyledAttributes(attrs, R.styleable.iconCellItemStyleable);

        this.icon = view.findViewById(R.id.iv_item_icon);
        if (this.icon != null) {
            // Read as a resource id; the default -1 means unset, and the icon then keeps the
            // layout's image.
            int iconId = styleable.getResourceId(1, -1);
            if (iconId != -1) {
                this.icon.setImageResource(iconId);
            }
        }

        this.text = view.findViewById(R.id.tv_title_text);
        if (this.text != null) {
            // Passed as the style to setTypeface with a null typeface; -1 means unset.
            int textStyle = styleable.getInt(6, -1);
            if (textStyle != -1) {
                this.text.setTypeface(null, textStyle);
            }

            // Already in pixels, so it is applied with COMPLEX_UNIT_PX to avoid scaling it a
            // second time. Values of 0 or less are skipped.
            int textSize = styleable.getDimensionPixelSize(5, 0);
            if (textSize > 0) {
                this.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            // A colour value of 0 is treated as unset and skipped.
            int textColor = styleable.getColor(4, 0);
            if (textColor != 0) {
                this.text.setTextColor(textColor);
            }

            String textInfo = styleable.getString(3);
            if (!TextUtils.isEmpty(textInfo)) {
                this.text.setText(textInfo);
            }
        }

        styleable.recycle();
    }

    /**
     * Returns "" when the layout has no title view.
     */
    public CharSequence getIconText() {
        return this.text != null ? this.text.getText() : "";
    }

    @Override
    public int getIndex() {
        return index;
    }

    public int getLayoutId() {
        return R.layout.layout_iconfont_item;
    }
}
