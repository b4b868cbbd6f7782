/*
 * Builds an icon-plus-text panel by inflating a layout into this FrameLayout and styling it once,
 * in the constructor, from XML attributes. All constructors chain to the four-argument one. It
 * finds the image, the text and the panel by id, applies sizes, padding, typeface, text size,
 * color, text and an optional screen-derived width, then sets a click listener and recycles the
 * attribute array. The public setters afterwards forward to the found views and do nothing where
 * the layout lacks one. getLayoutId is called during construction, so a subclass override runs
 * before that subclass's own fields are initialized.
 */
package com.library.glue2.component.cell;

import app.icon.IconClickListener;
import click.AmountChipClickListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue2.R;

public class GlueIconCell extends FrameLayout {

    public IconClickListener iconClickListener = null;

    /**
     * Both view fields are found in the inflated layout by the constructor and stay null when it
     * has no view with the matching id, which is why each setter checks first.
     */
    public TextView iconTextView = null;

    public ImageView iconView = null;

    public GlueIconCell(@NonNull Context context) {
        this(context, null);
    }

    @Deprecated
    public ImageView getIcon() {
        return this.iconView;
    }

    public CharSequence getIconText() {
        // Falls back to an empty string, not null, when the layout has no text view.
        return (this.iconTextView != null) ? this.iconTextView.getText() : "";
    }

    /**
     * Called from the constructor to pick the inflated layout; with another layout, views under
     * other ids are simply not found and are left unstyled.
     */
    public int getLayoutId() {
        return R.layout.glue_panel_icon;
    }

    public void setIcon(int resId) {
        if (this.iconView != null) {
            this.iconView.setImageResource(resId);
        }
    }

    public void setIcon(Bitmap bm) {
        if (this.iconView != null) {
            this.iconView.setImageBitmap(bm);
        }
    }

    public void setIcon(Drawable drawable) {
        if (this.iconView != null) {
            this.iconView.setImageDrawable(drawable);
        }
    }

    public void setIconClickListener(IconClickListener iconClickListener) {
        this.iconClickListener = iconClickListener;
    }

    public void setIconText(int resId) {
        if (this.iconTextView != null) {
            this.iconTextView.setText(resId);
        }
    }

    public void setIconText(CharSequence text) {
        if (this.iconTextView != null) {
            this.iconTextView.setText(text);
        }
    }

    public GlueIconCell(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlueIconCell(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public GlueIconCell(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        final LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns the root, so view is this cell itself and the
        // lookups below search the newly added children.
        final View view = inflater.inflate(this.getLayoutId(), this, true);

        // Every lookup below passes a default that stands for "not set", so an absent attribute
        // leaves the layout's own value in place.
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.glueIconCellIds);

        this.iconView = (ImageView) view.findViewById(R.id.glue_panel_icon_iv);
        if (this.iconView != null) {
            // A default of 0 means unset and each axis is overridden only when positive, so
            // iconWidth 48px alone changes the width and keeps the layout's height.
            final int iconWidth = array.getDimensionPixelSize(R.styleable.GlueIconCell_iconWidth, 0);
            final int iconHeight = array.getDimensionPixelSize(R.styleable.GlueIconCell_iconHeight, 0);

            if ((iconWidth > 0) || (iconHeight > 0)) {
                final ViewGroup.LayoutParams layoutParams = this.iconView.getLayoutParams();
                if (iconWidth > 0) {
                    layoutParams.width = iconWidth;
                }
                if (iconHeight > 0) {
                    layoutParams.height = iconHeight;
                }
                this.iconView.setLayoutParams(layoutParams);
            }

            // -1 marks a missing icon attribute, which leaves the layout's image.
            final int icon = array.getResourceId(R.styleable.GlueIconCell_icon, -1);
            if (icon != -1) {
                this.iconView.setImageResource(icon);
            }
        }

        this.iconTextView = (TextView) view.findViewById(R.id.glue_panel_icon_tv);
        if (this.iconTextView != null) {
            // A single textPadding, 0 included, wins over the per-side values. Otherwise any one
            // side turns on per-side padding and the unset sides become 0, not their layout value:
            // only textPaddingTop 8px gives (0, 8, 0, 0) as left, top, right, bottom.
            final int textPadding = array.getDimensionPixelSize(R.styleable.GlueIconCell_textPadding, -1);
            if (textPadding > -1) {
                this.iconTextView.setPadding(textPadding, textPadding, textPadding, textPadding);
            } else {
                final int textPaddingTop = array.getDimensionPixelSize(R.styleable.GlueIconCell_textPaddingTop, -1);
                final int textPaddingLeft = array.getDimensionPixelSize(R.styleable.GlueIconCell_textPaddingLeft, -1);
                final int textPaddingRight = array.getDimensionPixelSize(R.styleable.GlueIconCell_textPaddingRight, -1);
                final int textPaddingBottom = array.getDimensionPixelSize(R.styleable.GlueIconCell_textPaddingBottom, -1);
                if ((textPaddingLeft > -1) || (textPaddingTop > -1) || (textPaddingRight > -1) || (textPaddingBottom > -1)) {
                    this.iconTextView.setPadding(Math.max(textPaddingLeft, 0), Math.max(textPaddingTop, 0), Math.max(textPaddingRight, 0), Math.max(textPaddingBottom, 0));
                }
            }

            // The style flags apply to the default typeface because null is passed as the base.
            final int textStyle = array.getInt(R.styleable.GlueIconCell_textStyle, -1);

            if (textStyle != -1) {
                this.iconTextView.setTypeface(null, textStyle);
            }

            // The value is already rounded to whole pixels, so it is set with the pixel unit to
            // avoid a second scale conversion.
            final float textSize = array.getDimensionPixelSize(R.styleable.GlueIconCell_textSize, 0);

            if (textSize > 0) {
                this.iconTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            // 0 stands for unset, so a fully transparent color given in XML is not applied either.
            final int titleColor = array.getColor(R.styleable.GlueIconCell_textColor, 0);
            if (titleColor != 0) {
                this.iconTextView.setTextColor(titleColor);
            }

            final String text = array.getString(R.styleable.GlueIconCell_text);
            // An empty or absent text keeps whatever the layout shows.
            if (!TextUtils.isEmpty(text)) {
                this.iconTextView.setText(text);
            }
        }

        final View panel = view.findViewById(R.id.glue_panel_icon);
        if (panel != null) {
            // Same rules as the text padding: padding beats the per-side values, and unset sides
            // become 0 once any side is given.
            final int padding = array.getDimensionPixelSize(R.styleable.GlueIconCell_padding, -1);
            if (padding > -1) {
                panel.setPadding(padding, padding, padding, padding);
            } else {
                final int paddingTop = array.getDimensionPixelSize(R.styleable.GlueIconCell_paddingTop, -1);
                final int paddingLeft = array.getDimensionPixelSize(R.styleable.GlueIconCell_paddingLeft, -1);
                final int paddingRight = array.getDimensionPixelSize(R.styleable.GlueIconCell_paddingRight, -1);
                final int paddingBottom = array.getDimensionPixelSize(R.styleable.GlueIconCell_paddingBottom, -1);
                if ((paddingLeft > -1) || (paddingTop > -1) || (paddingRight > -1) || (paddingBottom > -1)) {
                    panel.setPadding(Math.max(paddingLeft, 0), Math.max(paddingTop, 0), Math.max(paddingRight, 0), Math.max(paddingBottom, 0));
                }
            }

            // An absent, zero or negative average leaves the panel width alone.
            final int average = array.getInteger(R.styleable.GlueIconCell_average, -1);

            if (average > 0) {
                final int plating = array.getDimensionPixelSize(R.styleable.GlueIconCell_plating, 0);

                final ViewGroup.LayoutParams layoutParams = panel.getLayoutParams();

                // The width comes from the default display's full pixel width, not from the
                // parent's measured size.
                final WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                final DisplayMetrics outMetrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(outMetrics);

                // Example: a 1080px screen, plating 30px and average 4 give (1050 / 4) - 1 =
                // 261px, the integer division dropping the remainder before the one pixel is taken
                // off.
                final int screenWidth = outMetrics.widthPixels;

                // Share the screen width, minus the plating, evenly among "average" cells
                layoutParams.width = ((screenWidth - plating) / average) - 1;

                panel.setLayoutParams(layoutParams);
            }
        }

        // Because view is this cell, the listener covers the whole cell; it is built with the cell
        // and the value 1.
        view.setOnClickListener(new AmountChipClickListener(this, 1));

        // Every attribute has been read by now; the array must not be used after recycling.
        array.recycle();
    }
}
