/*
 * Row component on RelativeLayout: it inflates getLayoutId() into itself and keeps the four child
 * views it finds by id, a left icon, a title, a right caption and a right icon. It then styles
 * each child from XML attributes. Each child is optional; a missing id leaves its field null,
 * skips its attribute block and makes the matching setter do nothing. Most attributes apply only
 * when they are set or pass a threshold, so absent ones keep the inflated layout's values. After
 * construction, the setters change the text, the icons and the right-icon click listener directly.
 */
package com.library.glue.component.section;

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

import androidx.annotation.Nullable;

import com.library.glue.R;

/**
 * section组件
 * <p>
 * 支持styleable
 */
public class GlueNavigationSection extends RelativeLayout {
    /**
     * Each view field is null when the inflated layout has no view with the matching id; every
     * setter checks for this.
     */
    public TextView titleView = null;
    public TextView rCaptionView = null;
    public ImageView iconView = null;
    public ImageView rIconView = null;
    
    public GlueNavigationSection(Context context) {
        this(context, null);
    }
    
    public GlueNavigationSection(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public GlueNavigationSection(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        
        // With attachToRoot true the returned view is this section itself, so the lookups below
        // search its newly added children. getLayoutId runs during construction, before any
        // subclass fields are set.
        View sectionView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        ImageView sectionIconView = sectionView.findViewById(R.id.glue_section_icon);
        this.iconView = sectionIconView;
        TextView section_textView = sectionView.findViewById(R.id.glue_section_text);
        this.titleView = section_textView;
        TextView section_rcaption = sectionView.findViewById(R.id.glue_section_rcaption);
        this.rCaptionView = section_rcaption;
        ImageView section_iv = sectionView.findViewById(R.id.glue_section_iv);
        this.rIconView = section_iv;
        
        // One TypedArray serves all four blocks and is recycled only at the end, so no block may
        // return early.
        TypedArray sectionStyleable =
                context.obtainStyledAttributes(attrs, R.styleable.glueNavigationSectionAttrs);
        
        if (sectionIconView != null) {
            // iconWidth 和 iconHeight
            final Drawable iconDrawable =
                    sectionStyleable.getDrawable(R.styleable.GlueNavigationSection_icon);

            // Size 0 means unset. Only a positive width or height overrides the layout's value, so
            // one side can be set alone: iconWidth of 24dp with no iconHeight keeps the layout's
            // height.
            int defaultSize = 0;
            int iconWidth =
                    sectionStyleable.getDimensionPixelSize(R.styleable.GlueNavigationSection_iconWidth,
                            defaultSize);
            int iconHeight =
                    sectionStyleable.getDimensionPixelSize(R.styleable.GlueNavigationSection_iconHeight,
                            defaultSize);
            if (iconWidth > 0 || iconHeight > 0) {
                // The params exist because the view was inflated into this parent.
                ViewGroup.LayoutParams params = sectionIconView.getLayoutParams();
                if (iconWidth > 0) {
                    params.width = iconWidth;
                }
                if (iconHeight > 0) {
                    params.height = iconHeight;
                }
                sectionIconView.setLayoutParams(params);
            }

            // Called even when no icon attribute is set, so a drawable given in the layout is
            // replaced by null.
            sectionIconView.setImageDrawable(iconDrawable);
        }
        
        if (section_textView != null) {
            {
                // padding
                int paddingTop =
                        sectionStyleable.getDimensionPixelSize(R.styleable.GlueNavigationSection_textPaddingTop,
                                -1);
                int paddingStart =
                        sectionStyleable.getDimensionPixelSize(R.styleable.GlueNavigationSection_textPaddingLeft,
                                -1);
                int paddingEnd =
                        sectionStyleable.getDimensionPixelSize(R.styleable.GlueNavigationSection_textPaddingRight,
                                -1);
                int paddingBottom =
                        sectionStyleable.getDimensionPixelSize(R.styleable.GlueNavigationSection_textPaddingBottom,
                                -1);
                
                // If any side is given, all four are replaced and unset sides become 0. For
                // example, only textPaddingLeft=8px gives padding (8,0,0,0) and drops the layout's
                // other paddings.
                if (paddingStart > -1 || paddingTop > -1 || paddingEnd > -1 || paddingBottom > -1) {
                    int startPadding = Math.max(paddingStart, 0);
                    int topPadding = Math.max(paddingTop, 0);
                    int endPadding = Math.max(paddingEnd, 0);
                    int bottomPadding = Math.max(paddingBottom, 0);
                    section_textView.setPadding(startPadding, topPadding, endPadding, bottomPadding);
                }
            }
            
            // Style
            {
                int style =
                        sectionStyleable.getInt(R.styleable.GlueNavigationSection_textStyle, -1);
                String typefaceFamily =
                        sectionStyleable.getString(R.styleable.GlueNavigationSection_fontFamily);
                
                // textStyle wins over fontFamily. The family is used only when no style is set,
                // and then always with NORMAL style.
                if (style != -1) {
                    // A null typeface starts from the default family, so a family set in the
                    // layout is dropped in favor of the style.
                    section_textView.setTypeface(null, style);
                } else if (!TextUtils.isEmpty(typefaceFamily)) {
                    section_textView.setTypeface(Typeface.create(typefaceFamily, Typeface.NORMAL));
                }
            }
            
            final CharSequence text =
                    sectionStyleable.getString(R.styleable.GlueNavigationSection_text);
            // Empty or missing text keeps the text from the layout.
            if (!TextUtils.isEmpty(text)) {
                section_textView.setText(text);
            }
            
            int textSize =
                    sectionStyleable.getDimensionPixelSize(R.styleable.GlueNavigationSection_textSize, 0);
            if (textSize > 0) {
                // Size is set in raw pixels because getDimensionPixelSize has already converted
                // it.
                section_textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            
            // The -1 default is opaque white as an int color, so it cannot signal absence;
            // hasValue does that instead.
            int textColor =
                    sectionStyleable.getColor(R.styleable.GlueNavigationSection_textColor, -1);
            // Applied only when the XML sets it, white included.
            if (sectionStyleable.hasValue(R.styleable.GlueNavigationSection_textColor)) {
                section_textView.setTextColor(textColor);
            }
            
            final Drawable textBackgroundDrawable =
                    sectionStyleable.getDrawable(R.styleable.GlueNavigationSection_background);
            // The title background changes only when the attribute supplies a drawable.
            if (textBackgroundDrawable != null) {
                section_textView.setBackground(textBackgroundDrawable);
            }
        }
        
        if (section_rcaption != null) {
            // padding
            int paddingTop =
                    sectionStyleable.getDimensionPixelSize(R.styleable.GlueNavigationSection_rcaptionTextPaddingTop,
                            0);
            int paddingLeft =
                    sectionStyleable.getDimensionPixelSize(R.styleable.GlueNavigationSection_rcaptionTextPaddingLeft,
                            0);
            int paddingRight =
                    sectionStyleable.getDimensionPixelSize(R.styleable.GlueNavigationSection_rcaptionTextPaddingRight,
                            0);
            int paddingBottom =
                    sectionStyleable.getDimensionPixelSize(R.styleable.GlueNavigationSection_rcaptionTextPaddingBottom
                            , 0);
            // Unlike the title, padding defaults to 0 and applies only when some side is positive.
            // All-zero values keep the layout's padding, and one positive side zeroes the other
            // unset sides.
            if (paddingLeft > 0 || paddingTop > 0 || paddingRight > 0 || paddingBottom > 0) {
                section_rcaption.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }
            
            // Style
            {
                // Only a style is read for the caption; it has no font family attribute.
                int style =
                        sectionStyleable.getInt(R.styleable.GlueNavigationSection_rcaptionTextStyle, -1);
                if (style != -1) {
                    section_rcaption.setTypeface(null, style);
                }
            }
            
            final CharSequence text =
                    sectionStyleable.getString(R.styleable.GlueNavigationSection_rcaptionText);
            if (!TextUtils.isEmpty(text)) {
                section_rcaption.setText(text);
            }
            
            int textSize =
                    sectionStyleable.getDimensionPixelSize(R.styleable.GlueNavigationSection_rcaptionTextSize, 0);
            if (textSize > 0) {
                section_rcaption.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            
            int textColor =
                    sectionStyleable.getColor(R.styleable.GlueNavigationSection_rcaptionTextColor, -1);
            // Same rule as textColor.
            if (sectionStyleable.hasValue(R.styleable.GlueNavigationSection_rcaptionTextColor)) {
                section_rcaption.setTextColor(textColor);
            }
            
            final Drawable textBackgroundDrawable =
                    sectionStyleable.getDrawable(R.styleable.GlueNavigationSection_rcaptionBackground);
            if (textBackgroundDrawable != null) {
                section_rcaption.setBackground(textBackgroundDrawable);
            }
            
            {
                int gravity =
                        sectionStyleable.getInt(R.styleable.GlueNavigationSection_rcaptionTextGravity, -1);
                // The gravity is the raw flag value from XML, with -1 meaning unset.
                if (gravity != -1) {
                    section_rcaption.setGravity(gravity);
                }
            }
        }
        
        if (section_iv != null) {
            // riconWidth 和 riconHeight
            {
                final Drawable rIconDrawable =
                        sectionStyleable.getDrawable(R.styleable.GlueNavigationSection_ricon);
    
                int defaultSize = 0;
                int riconWidth =
                        sectionStyleable.getDimensionPixelSize(R.styleable.GlueNavigationSection_riconWidth,
                                defaultSize);
                int riconHeight =
                        sectionStyleable.getDimensionPixelSize(R.styleable.GlueNavigationSection_riconHeight,
                                defaultSize);
                // Same rule as the left icon: only positive sizes override, and each side is
                // independent.
                if (riconWidth > 0 || riconHeight > 0) {
                    ViewGroup.LayoutParams params = section_iv.getLayoutParams();
                    if (riconWidth > 0) {
                        params.width = riconWidth;
                    }
                    if (riconHeight > 0) {
                        params.height = riconHeight;
                    }
                    section_iv.setLayoutParams(params);
                }

                // As on the left, a layout drawable is cleared when ricon is absent.
                section_iv.setImageDrawable(rIconDrawable);
            }
        }
        
        // Recycled once, after every block has read its values.
        sectionStyleable.recycle();
    }
    
    /**
     * Subclasses can return another layout, but it must keep the same ids for the fields to be
     * found.
     */
    public int getLayoutId() {
        return R.layout.glue1_navigation_section;
    }
    
    public void setText(CharSequence title) {
        if (titleView != null) titleView.setText(title);
    }
    
    /**
     * This overload takes a string resource id.
     */
    public void setText(int title) {
        if (titleView != null) titleView.setText(title);
    }
    
    /**
     * The value is a drawable resource id despite the parameter's name.
     */
    public void setIcon(int title) {
        if (iconView != null) iconView.setImageResource(title);
    }
    
    public void setRCaption(CharSequence title) {
        if (rCaptionView != null) rCaptionView.setText(title);
    }
    
    public void setRCaption(int title) {
        if (rCaptionView != null) rCaptionView.setText(title);
    }
    
    public void setRIcon(int title) {
        if (rIconView != null) rIconView.setImageResource(title);
    }
    
    /**
     * Only the right icon receives the listener; the row itself gets none.
     */
    public void setRIconClickListener(OnClickListener listener) {
        if (rIconView != null) rIconView.setOnClickListener(listener);
    }
}
