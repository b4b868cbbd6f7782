/*
 * Builds an icon-with-caption cell by inflating a layout into this FrameLayout and then styling
 * whichever of its three child views exist (image, caption, container) from the GlueIconCell XML
 * attributes. Each attribute is read with a default of 0 or -1, and that default means "unset", so
 * the layout's own value stays in place. The container can also be given an equal share of the
 * screen width. After construction, the setters change the image and caption at run time, and each
 * does nothing when the layout lacks the view it targets.
 */
package com.library.glue.component.cell;

import app.click.ClickDispatcher;
import app.click.ItemClickCallback;

import android.annotation.SuppressLint;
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

import androidx.annotation.Nullable;

import com.library.glue.R;

/**
 * A subclass can swap the layout by overriding getLayoutId; the new layout should keep the three
 * view ids, or the matching styling and setters are skipped.
 */
public class GlueIconCell extends FrameLayout {

    /**
     * Public and null until setIconClickListener assigns it.
     */
    public ItemClickCallback iconClickListener = null;

    public TextView iconTextView = null;
    public ImageView iconView = null;

    public GlueIconCell(Context context) {
        this(context, null);
    }

    public GlueIconCell(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlueIconCell(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor ends here. getLayoutId is called before any subclass field
     * initialisers run, so an override must return a constant rather than read its own fields.
     */
    public GlueIconCell(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // With attachToRoot true the inflated children are added under this cell and the cell
        // itself is returned, so the lookups below search those children.
        View rootView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        // The array is recycled at the end of the constructor, so every attribute read must come
        // before that call.
        @SuppressLint("Recycle")
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GlueIconCell, defStyleAttr, defStyleRes);

        iconView = rootView.findViewById(R.id.glue_panel_icon_iv);
        if (iconView != null) {
            // 宽度、高度
            int iconWidth = array.getDimensionPixelSize(R.styleable.GlueIconCell_iconWidth, 0);
            int iconHeight = array.getDimensionPixelSize(R.styleable.GlueIconCell_iconHeight, 0);
            // A size of 0 means unset, and each side is changed on its own: iconWidth 48px with no
            // iconHeight sets the width to 48 and keeps the layout's height.
            if (iconWidth > 0 || iconHeight > 0) {
                ViewGroup.LayoutParams params = iconView.getLayoutParams();
                if (iconWidth > 0) {
                    params.width = iconWidth;
                }
                if (iconHeight > 0) {
                    params.height = iconHeight;
                }
                iconView.setLayoutParams(params);
            }

            // 图标
            int icon = array.getResourceId(R.styleable.GlueIconCell_icon, -1);
            // -1 marks the attribute as absent, which keeps the layout's image.
            if (icon != -1) {
                iconView.setImageResource(icon);
            }
        }

        iconTextView = rootView.findViewById(R.id.glue_panel_icon_tv);
        if (iconTextView != null) {
            // 内边间距
            int padding = array.getDimensionPixelSize(R.styleable.GlueIconCell_textPadding, -1);
            // The single textPadding value wins; the four per-side attributes are read only when
            // it is absent.
            if (padding > -1) {
                iconTextView.setPadding(padding, padding, padding, padding);
            } else {
                int paddingTop = array.getDimensionPixelSize(R.styleable.GlueIconCell_textPaddingTop, -1);
                int paddingLeft = array.getDimensionPixelSize(R.styleable.GlueIconCell_textPaddingLeft, -1);
                int paddingRight = array.getDimensionPixelSize(R.styleable.GlueIconCell_textPaddingRight, -1);
                int paddingBottom = array.getDimensionPixelSize(R.styleable.GlueIconCell_textPaddingBottom, -1);

                // -1 marks an unset side. Once any side is set, the unset sides become 0 instead
                // of keeping the layout's value: textPaddingLeft 8px alone gives setPadding(8, 0,
                // 0, 0).
                if (paddingLeft > -1 || paddingTop > -1 || paddingRight > -1 || paddingBottom > -1) {
                    iconTextView.setPadding(Math.max(paddingLeft, 0), Math.max(paddingTop, 0), Math.max(paddingRight, 0), Math.max(paddingBottom, 0));
                }
            }

            // 字体
            int fontType = array.getInt(R.styleable.GlueIconCell_textStyle, -1);
            // With a null typeface, setTypeface uses the default family in the given style.
            if (fontType != -1) {
                iconTextView.setTypeface(null, fontType);
            }

            // 字号
            float textSize = array.getDimensionPixelSize(R.styleable.GlueIconCell_textSize, 0);
            if (textSize > 0) {
                iconTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            // 字体颜色
            int textColor = array.getColor(R.styleable.GlueIconCell_textColor, 0);
            // 0 doubles as "unset", so a colour whose int value is 0 (fully transparent) is not
            // applied.
            if (textColor != 0) {
                iconTextView.setTextColor(textColor);
            }

            // 描述文字
            String text = array.getString(R.styleable.GlueIconCell_text);
            // Empty and absent text both leave the layout's caption as it is.
            if (!TextUtils.isEmpty(text)) {
                iconTextView.setText(text);
            }
        }

        // The padding and width rules below go to this container view, not to the cell.
        View view = rootView.findViewById(R.id.glue_panel_icon);
        if (view != null) {
            // 内边间距
            int padding = array.getDimensionPixelSize(R.styleable.GlueIconCell_padding, -1);
            if (padding > -1) {
                view.setPadding(padding, padding, padding, padding);
            } else {
                int paddingTop = array.getDimensionPixelSize(R.styleable.GlueIconCell_paddingTop, -1);
                int paddingLeft = array.getDimensionPixelSize(R.styleable.GlueIconCell_paddingLeft, -1);
                int paddingRight = array.getDimensionPixelSize(R.styleable.GlueIconCell_paddingRight, -1);
                int paddingBottom = array.getDimensionPixelSize(R.styleable.GlueIconCell_paddingBottom, -1);

                if (paddingLeft > -1 || paddingTop > -1 || paddingRight > -1 || paddingBottom > -1) {
                    view.setPadding(Math.max(paddingLeft, 0), Math.max(paddingTop, 0), Math.max(paddingRight, 0), Math.max(paddingBottom, 0));
                }
            }

            // 0, negative or unset values skip the width sizing entirely.
            int average = array.getInteger(R.styleable.GlueIconCell_average, -1);
            if (average > 0) {
                int plating = array.getDimensionPixelSize(R.styleable.GlueIconCell_plating, 0);
                ViewGroup.LayoutParams params = view.getLayoutParams();

                WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics metrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(metrics);

                // plating is subtracted from the full display width (not the parent's width), the
                // rest is divided by average, and 1px more is taken off: a 1080px screen with
                // plating 60 and average 4 gives (1080 - 60) / 4 - 1 = 254px. Integer division
                // drops any remainder.
                params.width = (metrics.widthPixels - plating) / average - 1;

                view.setLayoutParams(params);
            }
        }

        // rootView is this cell, so the listener, a ClickDispatcher given this cell and 0, is set
        // on the cell itself.
        OnClickListener clickListener = new ClickDispatcher(this, 0);
        rootView.setOnClickListener(clickListener);

        array.recycle();
    }

    /**
     * Called from the constructor; override it to inflate another layout with the same view ids.
     */
    public int getLayoutId() {
        return R.layout.glue1_panel_icon;
    }

    @Deprecated
    public ImageView getIcon() {
        return iconView;
    }

    public CharSequence getIconText() {
        // Returns an empty string rather than null when the layout has no caption view.
        return iconTextView != null ? iconTextView.getText() : "";
    }

    /**
     * Like every setter here, it does nothing when the layout has no image view.
     */
    public void setIcon(Bitmap bitmap) {
        if (iconView != null) {
            iconView.setImageBitmap(bitmap);
        }
    }

    public void setIcon(Drawable drawable) {
        if (iconView != null) {
            iconView.setImageDrawable(drawable);
        }
    }

    public void setIcon(int resId) {
        if (iconView != null) {
            iconView.setImageResource(resId);
        }
    }

    /**
     * Replaces any earlier callback; null is accepted.
     */
    public void setIconClickListener(ItemClickCallback listener) {
        iconClickListener = listener;
    }

    public void setIconText(CharSequence text) {
        if (iconTextView != null) {
            iconTextView.setText(text);
        }
    }

    public void setIconText(int resId) {
        if (iconTextView != null) {
            iconTextView.setText(resId);
        }
    }
}
