/*
 * Builds a RelativeLayout row by inflating its layout into itself, finding four child views by id
 * (left icon, main text, right caption, right icon) and styling each from XML attributes. The
 * three-argument constructor does all of this in one pass. It inflates, finds the children, reads
 * one TypedArray and applies each attribute group only to children that exist, then recycles the
 * array. After construction, the setters forward resource ids, text or a click listener to the
 * matching child. They do nothing when that child is absent from the layout.
 */
package com.library.glue2.component.section;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.library.glue2.R;

public class GlueNavigationSection extends RelativeLayout {

    /**
     * Main label; null when the inflated layout has no view with the text id. It is public and not
     * final, so callers may read or reassign it directly.
     */
    public TextView text = null;

    public TextView rcaption = null;

    public ImageView icon = null;

    public ImageView ricon = null;

    public GlueNavigationSection(Context context) {
        this(context, null);
    }

    /**
     * Called from the constructor before any subclass field is initialised, so an override that
     * swaps the layout must return a value that does not depend on subclass state. The new layout
     * must reuse the same child ids for styling to apply.
     */
    public int getLayoutId(){
        return R.layout.glue_navigation_section;
    }

    public void setIcon(int resourceId) {
        if (this.icon != null) {
            this.icon.setImageResource(resourceId);
        }
    }

    public void setRCaption(int resourceId) {
        if (this.rcaption != null) {
            this.rcaption.setText(resourceId);
        }
    }

    public void setRCaption(CharSequence text) {
        if (this.rcaption != null) {
            this.rcaption.setText(text);
        }
    }

    public void setRIcon(int resourceId) {
        if (this.ricon != null) {
            this.ricon.setImageResource(resourceId);
        }
    }

    public void setRIconClickListener(View.OnClickListener listener){
        if (this.ricon != null) {
            this.ricon.setOnClickListener(listener);
        }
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


    /**
     * Both shorter constructors end here, so inflation and attribute reading happen exactly once
     * whichever constructor the framework or code uses.
     */
    public GlueNavigationSection(Context context,  AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlueNavigationSection(Context context,  AttributeSet attrs, int defStyle) {
        // Passing 0 as the default style resource leaves defStyle and the theme as the only
        // sources of attribute defaults.
        super(context, attrs, defStyle, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // the children just added.
        View root = inflater.inflate(getLayoutId(), this, true);

        this.icon = root.findViewById(R.id.glue_section_icon);
        this.text = root.findViewById(R.id.glue_section_text);
        this.rcaption = root.findViewById(R.id.glue_section_rcaption);
        this.ricon = root.findViewById(R.id.glue_section_iv);

        // When attrs is null, as from the one-argument constructor, every lookup below returns its
        // supplied default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.glueNavigationSectionIds);

        if (this.icon != null) {
            Drawable icon = a.getDrawable(R.styleable.GlueNavigationSection_icon);
            // A default of 0 means "keep the layout's size". For example, iconWidth 24dp at
            // density 3 gives 72px, while an unset height leaves the height unchanged.
            int iconWidth = a.getDimensionPixelSize(R.styleable.GlueNavigationSection_iconWidth, 0);
            int iconHeight =  a.getDimensionPixelSize(R.styleable.GlueNavigationSection_iconHeight, 0);
            if (iconWidth > 0 || iconHeight > 0) {
                ViewGroup.LayoutParams layout = this.icon.getLayoutParams();
                if (iconWidth > 0) layout.width = iconWidth;
                if (iconHeight > 0) layout.height = iconHeight;
                this.icon.setLayoutParams(layout);
            }
            // Runs even when the attribute is missing; the null drawable then clears any image the
            // layout itself set.
            this.icon.setImageDrawable(icon);
        }

        if (this.text != null) {
            // -1 marks an unset side, since a real pixel size is never negative.
            int paddingTop = a.getDimensionPixelSize(R.styleable.GlueNavigationSection_textPaddingTop, -1);
            int paddingLeft = a.getDimensionPixelSize(R.styleable.GlueNavigationSection_textPaddingLeft, -1);
            int paddingRight = a.getDimensionPixelSize(R.styleable.GlueNavigationSection_textPaddingRight, -1);
            int paddingBottom = a.getDimensionPixelSize(R.styleable.GlueNavigationSection_textPaddingBottom, -1);
            if (paddingLeft > -1 || paddingTop > -1 || paddingRight > -1 || paddingBottom > -1) {
                // Unset sides become 0 rather than keeping the layout's padding. For example, only
                // textPaddingLeft = 8px gives padding (8, 0, 0, 0).
                this.text.setPadding(Math.max(paddingLeft, 0), Math.max(paddingTop, 0), Math.max(paddingRight, 0), Math.max(paddingBottom, 0));
            }

            int textStyle = a.getInt(R.styleable.GlueNavigationSection_textStyle, -1);
            String fontFamily = a.getString(R.styleable.GlueNavigationSection_fontFamily);
            // An explicit textStyle wins; fontFamily is used only when no style is given, and then
            // always with the normal style.
            if (textStyle != -1) {
                this.text.setTypeface(null, textStyle);
            }
            else if (!TextUtils.isEmpty(fontFamily)) {
                this.text.setTypeface(Typeface.create(fontFamily, Typeface.NORMAL));
            }


            String text = a.getString(R.styleable.GlueNavigationSection_text);
            if (!TextUtils.isEmpty(text)) {
                this.text.setText(text);
            }
            

            // Already in pixels, so the size is set with the PX unit to avoid a second scaling.
            // For example, 16sp at scale 2 gives 32, applied as 32px.
            float textSize = a.getDimensionPixelSize(R.styleable.GlueNavigationSection_textSize, 0);
            if (textSize > 0) {
                this.text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            int textColor = a.getColor(R.styleable.GlueNavigationSection_textColor, -1);
            // hasValue is needed because the default -1 is the same int as opaque white
            // (0xFFFFFFFF), so an explicit white could not be told apart from a missing colour by
            // value alone.
            if (a.hasValue(R.styleable.GlueNavigationSection_textColor)) {
                this.text.setTextColor(textColor);
            }

            Drawable textBackground = a.getDrawable(R.styleable.GlueNavigationSection_background);
            if (textBackground != null) {
                this.text.setBackground(textBackground);
            }
        }

        if (this.rcaption != null) {
            // Unlike the main text, these defaults are 0. Explicit zeros on all four sides
            // therefore leave the layout's padding in place, and any positive side zeroes the
            // sides that are not given.
            int rcaptionPaddingTop = a.getDimensionPixelSize(R.styleable.GlueNavigationSection_rcaptionTextPaddingTop, 0);
            int rcaptionPaddingLeft = a.getDimensionPixelSize(R.styleable.GlueNavigationSection_rcaptionTextPaddingLeft, 0);
            int rcaptionPaddingRight = a.getDimensionPixelSize(R.styleable.GlueNavigationSection_rcaptionTextPaddingRight, 0);
            int rcaptionPaddingBottom = a.getDimensionPixelSize(R.styleable.GlueNavigationSection_rcaptionTextPaddingBottom, 0);
            if (rcaptionPaddingLeft > 0 || rcaptionPaddingTop > 0 || rcaptionPaddingRight > 0 || rcaptionPaddingBottom > 0) {
                this.rcaption.setPadding(rcaptionPaddingLeft, rcaptionPaddingTop, rcaptionPaddingRight, rcaptionPaddingBottom);
            }

            int rcaptionTextStyle = a.getInt(R.styleable.GlueNavigationSection_rcaptionTextStyle, -1);
            if (rcaptionTextStyle != -1) {
                this.rcaption.setTypeface(null, rcaptionTextStyle);
            }

            String rcaptionText = a.getString(R.styleable.GlueNavigationSection_rcaptionText);
            if (!TextUtils.isEmpty(rcaptionText)) {
                this.rcaption.setText(rcaptionText);
            }

            float rcaptionTextSize = a.getDimensionPixelSize(R.styleable.GlueNavigationSection_rcaptionTextSize, 0);
            if (rcaptionTextSize > 0) {
                this.rcaption.setTextSize(TypedValue.COMPLEX_UNIT_PX, rcaptionTextSize);
            }

            int rcaptionTextColor = a.getColor(R.styleable.GlueNavigationSection_rcaptionTextColor, -1);
            if (a.hasValue(R.styleable.GlueNavigationSection_rcaptionTextColor)) {
                this.rcaption.setTextColor(rcaptionTextColor);
            }

            Drawable rcaptionTextBackground = a.getDrawable(R.styleable.GlueNavigationSection_rcaptionBackground);
            if (rcaptionTextBackground != null) {
                this.rcaption.setBackground(rcaptionTextBackground);
            }

            // -1 stands for "no gravity given"; otherwise the attribute's int is passed straight
            // to setGravity.
            int rcaptionTextGravity = a.getInt(R.styleable.GlueNavigationSection_rcaptionTextGravity, -1);
            if (rcaptionTextGravity != -1) {
                this.rcaption.setGravity(rcaptionTextGravity);
            }
        }

        if (this.ricon != null) {
            Drawable ricon = a.getDrawable(R.styleable.GlueNavigationSection_ricon);
            int riconWidth = a.getDimensionPixelSize(R.styleable.GlueNavigationSection_riconWidth, 0);
            int riconHeight =  a.getDimensionPixelSize(R.styleable.GlueNavigationSection_riconHeight, 0);
            if (riconWidth > 0 || riconHeight > 0) {
                ViewGroup.LayoutParams layout = this.ricon.getLayoutParams();
                if (riconWidth > 0) layout.width = riconWidth;
                if (riconHeight > 0) layout.height = riconHeight;
                this.ricon.setLayoutParams(layout);
            }
            // As with the left icon, a missing ricon attribute yields null and clears the layout's
            // image.
            this.ricon.setImageDrawable(ricon);
        }

        // Must come after the last read, because the array may not be used once recycled.
        a.recycle();
    }
}
