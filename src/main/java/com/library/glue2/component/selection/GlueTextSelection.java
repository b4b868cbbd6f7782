/*
 * Builds a FrameLayout item by inflating its own layout, then styling the icon, the label, an
 * inner content row and an outer root row from one TypedArray of XML attributes. The icon and text
 * references are final and set once during construction. Either is null when the inflated layout
 * lacks its id, which is why every setter and getText check first. The content row may get uniform
 * or per-side padding, a background and, when internalClick is set, a SelectionClickHandler. The
 * root row may be resized to an equal share of the screen width.
 */
package com.library.glue2.component.selection;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import handler.SelectionClickHandler;
import listener.SelectionClickListener;

import com.library.glue2.R;

public class GlueTextSelection extends FrameLayout {

    /**
     * Assigned in a static block rather than an initializer, so it is not a compile-time constant
     * and is read from this class at run time rather than copied into callers.
     */
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    public final TextView text;

    public final ImageView icon;

    public GlueTextSelection(Context context) {
        this(context, null);
    }

    public int getLayoutId() {
        return R.layout.glue_text_selection;
    }

    public CharSequence getText() {
        // Returns an empty string instead of null when the layout has no label, so callers need no
        // null check.
        return this.text != null ? this.text.getText() : "";
    }

    public void setIcon(int resourceId) {
        if (icon != null) {
            icon.setImageResource(resourceId);
        }
    }

    public void setIcon(Drawable icon) {
        if (this.icon != null) {
            this.icon.setImageDrawable(icon);
        }
    }

    public void setIcon(Bitmap icon) {
        if (this.icon != null) {
            this.icon.setImageBitmap(icon);
        }
    }

    public void setSelectionClickListener(SelectionClickListener listener){

    }

    public void setText(int resourceId) {
        if (this.text != null) {
            this.text.setText(resourceId);
        }
    }

    public void setText(CharSequence text) {
        if (this.text != null) {
            this.text.setText(text);
        }
    }

    public GlueTextSelection(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlueTextSelection(Context context, AttributeSet attrs, int defStyle) {
        // Both shorter constructors delegate here, so inflation and styling run exactly once; the
        // default style resource passed up is 0.
        super(context, attrs, defStyle, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(getLayoutId(), this, true);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.glueTextSelectionIds);

        this.icon = root.findViewById(R.id.glue_selection_iv);
        if (this.icon != null) {
            // 0 means "keep the layout's size"; only the dimensions given with a positive value
            // replace the layout parameters.
            int iconWidth = a.getDimensionPixelSize(R.styleable.GlueTextSelection_iconWidth, 0);
            int iconHeight =  a.getDimensionPixelSize(R.styleable.GlueTextSelection_iconHeight, 0);
            if (iconWidth > 0 || iconHeight > 0) {
                ViewGroup.LayoutParams layout = this.icon.getLayoutParams();
                if (iconWidth > 0) layout.width = iconWidth;
                if (iconHeight > 0) layout.height = iconHeight;
                this.icon.setLayoutParams(layout);
            }
            // -1 marks "no resource referenced", so the layout's own image stays unless the
            // attribute names a resource.
            int iconImage = a.getResourceId(R.styleable.GlueTextSelection_icon, -1);
            if (iconImage != -1) {
                this.icon.setImageResource(iconImage);
            }
        }

        this.text = root.findViewById(R.id.glue_selection_tv);
        if (this.text != null) {
            // -1 marks an unset side. Once any side is set, unset sides become 0; for example,
            // only top = 4px gives (0, 4, 0, 0).
            int paddingTop = a.getDimensionPixelSize(R.styleable.GlueTextSelection_textPaddingTop, -1);
            int paddingLeft = a.getDimensionPixelSize(R.styleable.GlueTextSelection_textPaddingLeft, -1);
            int paddingRight = a.getDimensionPixelSize(R.styleable.GlueTextSelection_textPaddingRight, -1);
            int paddingBottom = a.getDimensionPixelSize(R.styleable.GlueTextSelection_textPaddingBottom, -1);
            if (paddingLeft > -1 || paddingTop > -1 || paddingRight > -1 || paddingBottom > -1) {
                this.text.setPadding(Math.max(paddingLeft, 0), Math.max(paddingTop, 0), Math.max(paddingRight, 0), Math.max(paddingBottom, 0));
            }

            int textStyle = a.getInt(R.styleable.GlueTextSelection_textStyle, -1);
            if (textStyle != -1) {
                this.text.setTypeface(null, textStyle);
            }

            // The pixel value is applied with the PX unit so it is not scaled again.
            float textSize = a.getDimensionPixelSize(R.styleable.GlueTextSelection_textSize, 0);
            if (textSize > 0) {
                this.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            int textColor = a.getColor(R.styleable.GlueTextSelection_textColor, -1);
            // Checked with hasValue because the default -1 equals opaque white, so an explicit
            // white would otherwise be indistinguishable from no colour.
            if (a.hasValue(R.styleable.GlueTextSelection_textColor)) {
                this.text.setTextColor(textColor);
            }

            String textText = a.getString(R.styleable.GlueTextSelection_text);
            if (!TextUtils.isEmpty(textText)) {
                this.text.setText(textText);
            }
        }

        LinearLayout contentLayout = root.findViewById(R.id.glue_selection);
        if (contentLayout != null) {
            // A uniform padding takes precedence, and the per-side attributes are read only when
            // it is absent. For example, padding = 12px sets all four sides to 12 and ignores
            // paddingTop and the other sides.
            int padding = a.getDimensionPixelSize(R.styleable.GlueTextSelection_padding, -1);
            if (padding > -1){
                contentLayout.setPadding(padding, padding, padding, padding);
            }
            else {
                int paddingTop = a.getDimensionPixelSize(R.styleable.GlueTextSelection_paddingTop, -1);
                int paddingLeft = a.getDimensionPixelSize(R.styleable.GlueTextSelection_paddingLeft, -1);
                int paddingRight = a.getDimensionPixelSize(R.styleable.GlueTextSelection_paddingRight, -1);
                int paddingBottom = a.getDimensionPixelSize(R.styleable.GlueTextSelection_paddingBottom, -1);
                if (paddingLeft > -1 || paddingTop > -1 || paddingRight > -1 || paddingBottom > -1) {
                    contentLayout.setPadding(Math.max(paddingLeft, 0), Math.max(paddingTop, 0), Math.max(paddingRight, 0), Math.max(paddingBottom, 0));
                }
            }

            // The handler is attached only when internalClick is true; otherwise the content row
            // keeps whatever click handling the layout gives it.
            boolean internalClick = a.getBoolean(R.styleable.GlueTextSelection_internalClick, false);
            if (internalClick) {
                contentLayout.setOnClickListener(new SelectionClickHandler(this, 6));
            }

            Drawable contentBackground = a.getDrawable(R.styleable.GlueTextSelection_background);
            // Called unconditionally, so a missing background attribute passes null and removes
            // any background the layout set.
            contentLayout.setBackground(contentBackground);
        }

        RelativeLayout rootLayout = root.findViewById(R.id.glue_selection_root);
        if (rootLayout != null){
            // The default -1 and the check for a positive value skip resizing for unset, zero or
            // negative values, which also avoids dividing by zero below.
            int average = a.getInteger(R.styleable.GlueTextSelection_average, -1);
            if (average > 0) {
                // Screen width minus the plating, split evenly into `average` parts
                int plating = a.getDimensionPixelSize(R.styleable.GlueTextSelection_plating, 0);
                ViewGroup.LayoutParams layout = rootLayout.getLayoutParams();
                // Width comes from the whole default display, not from the parent view.
                WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics metrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(metrics);
                // Integer division truncates before the final subtraction of 1. For example, a
                // 1080px screen with plating 60 and average 4 gives 1020 / 4 - 1 = 254.
                layout.width = (metrics.widthPixels - plating) / average - 1;
                rootLayout.setLayoutParams(layout);
            }
        }

        // Recycled only after the root row's attributes are read, since the array cannot be used
        // afterwards.
        a.recycle();
    }
}
