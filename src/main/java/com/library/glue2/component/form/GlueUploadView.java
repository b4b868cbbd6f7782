/*
 * Builds an upload row by inflating a layout into this FrameLayout with a title, a right caption,
 * an upload image and an action icon, each looked up by id and possibly absent. The constructor
 * styles the title and caption from XML, calls the onInitLayout hook, then sets the icon's image
 * and size. The setters afterwards forward to these views and skip missing ones. The title and
 * caption are found under the same ids GlueEditView uses.
 */
package com.library.glue2.component.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.glue2.R;

public class GlueUploadView extends FrameLayout {

    /**
     * Each view field is set once by the constructor and is null when the layout has no view with
     * its id.
     */
    public final TextView titleView;

    public final TextView rcaptionView;
    public final ImageView uploadView;
    public final ImageView iconView;

    public GlueUploadView(Context context) {
        this(context, null);
    }

    @Deprecated
    public ImageView getUploadView() {
        return this.uploadView;
    }

    /**
     * Called once from the constructor, after all four view fields are found and the title and
     * caption are styled, but before the icon attributes are applied. An override runs during this
     * class's construction, before the subclass's own fields are initialized.
     */
    public void onInitLayout() {

    }

    /**
     * Called from the constructor; a layout returned by an override is searched for the same ids.
     */
    public int getLayoutId() {
        return R.layout.glue_upload_view;
    }

    public void setIcon(int resId) {
        if (this.iconView != null) {
            this.iconView.setImageResource(resId);
        }
    }

    public void setIconClickListener(View.OnClickListener listener) {
        if (this.iconView != null) {
            this.iconView.setOnClickListener(listener);
        }
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setIconVisibility(int visibility) {
        if (this.iconView != null) {
            this.iconView.setVisibility(visibility);
        }
    }

    public void setRCaption(int resId) {
        if (this.rcaptionView != null) {
            this.rcaptionView.setText(resId);
        }
    }

    public void setRCaption(CharSequence text) {
        if (this.rcaptionView != null) {
            this.rcaptionView.setText(text);
        }
    }

    public void setTitle(int resId) {
        if (this.titleView != null) {
            this.titleView.setText(resId);
        }
    }

    public void setTitle(CharSequence text) {
        if (this.titleView != null) {
            this.titleView.setText(text);
        }
    }

    /**
     * Loads the image from the URI straight into the upload view.
     */
    public void setUploadView(Uri uri) {
        if (this.uploadView != null) {
            this.uploadView.setImageURI(uri);
        }
    }

    @Deprecated
    public void setUploadView(String path) {
    }

    public void setUploadViewClickListener(View.OnClickListener listener) {
        if (this.uploadView != null) {
            this.uploadView.setOnClickListener(listener);
        }
    }

    public GlueUploadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlueUploadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);

        final LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the returned view is this FrameLayout, so the lookups search its
        // new children.
        final View view = inflater.inflate(this.getLayoutId(), this, true);

        this.titleView = (TextView) view.findViewById(R.id.glue_edit_title);
        this.rcaptionView = (TextView) view.findViewById(R.id.glue_edit_rcaption);
        this.uploadView = (ImageView) view.findViewById(R.id.glue_upload_view);
        this.iconView = (ImageView) view.findViewById(R.id.glue_action_icon);

        // Every lookup below passes a default meaning unset, so absent attributes leave the
        // layout's values.
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.glueUploadViewIds);

        if (this.titleView != null) {
            // There is no single padding attribute here. Any one side enables padding and unset
            // sides become 0, so textPaddingLeft 12px alone gives (12, 0, 0, 0).
            final int textPaddingTop = array.getDimensionPixelSize(R.styleable.GlueUploadView_textPaddingTop, -1);
            final int textPaddingLeft = array.getDimensionPixelSize(R.styleable.GlueUploadView_textPaddingLeft, -1);
            final int textPaddingRight = array.getDimensionPixelSize(R.styleable.GlueUploadView_textPaddingRight, -1);
            final int textPaddingBottom = array.getDimensionPixelSize(R.styleable.GlueUploadView_textPaddingBottom, -1);
            if ((textPaddingLeft > -1) || (textPaddingTop > -1) || (textPaddingRight > -1) || (textPaddingBottom > -1)) {
                this.titleView.setPadding(Math.max(textPaddingLeft, 0), Math.max(textPaddingTop, 0), Math.max(textPaddingRight, 0), Math.max(textPaddingBottom, 0));
            }

            // -1 means no style; otherwise the style applies to the default typeface because the
            // base is null.
            final int textStyle = array.getInt(R.styleable.GlueUploadView_textStyle, -1);
            if (textStyle != -1) {
                this.titleView.setTypeface(null, textStyle);
            }

            final String text = array.getString(R.styleable.GlueUploadView_text);
            if (!TextUtils.isEmpty(text)) {
                this.setTitle(text);
            }

            // The value is already in whole pixels, so it is set in pixel units to avoid scaling
            // twice.
            final float textSize = array.getDimensionPixelSize(R.styleable.GlueUploadView_textSize, 0);
            if (textSize > 0) {
                this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            // Applied only when the XML sets it, white included. The caption color follows the
            // same rule.
            final int titleColor = array.getColor(R.styleable.GlueUploadView_textColor, Color.WHITE);

            if (array.hasValue(R.styleable.GlueUploadView_textColor)) {
                this.titleView.setTextColor(titleColor);
            }
        }

        if (this.rcaptionView != null) {
            final int rcaptionTextStyle = array.getInt(R.styleable.GlueUploadView_rcaptionTextStyle, -1);

            if (rcaptionTextStyle != -1) {
                this.rcaptionView.setTypeface(null, rcaptionTextStyle);
            }

            // Empty or absent caption text keeps the layout's text.
            final String rcaptionText = array.getString(R.styleable.GlueUploadView_rcaptionText);
            if (!TextUtils.isEmpty(rcaptionText)) {
                this.setRCaption(rcaptionText);
            }

            final float textSize = array.getDimensionPixelSize(R.styleable.GlueUploadView_rcaptionTextSize, 0);
            if (textSize > 0) {
                this.rcaptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            final int textColor = array.getColor(R.styleable.GlueUploadView_rcaptionTextColor, Color.WHITE);

            if (array.hasValue(R.styleable.GlueUploadView_rcaptionTextColor)) {
                this.rcaptionView.setTextColor(textColor);
            }
        }

        // Runs before the icon block, so an override sees the icon before any XML src or size is
        // applied.
        this.onInitLayout();

        if (this.iconView != null) {
            // A missing src keeps the layout's image.
            final Drawable src = array.getDrawable(R.styleable.GlueUploadView_src);
            if (src != null) {
                this.iconView.setImageDrawable(src);
            }

            // 0 means unset, and each axis is changed only when positive.
            final int iconWidth = array.getDimensionPixelSize(R.styleable.GlueUploadView_iconWidth, 0);
            final int iconHeight = array.getDimensionPixelSize(R.styleable.GlueUploadView_iconHeight, 0);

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
        }

        // All attributes are read; the array must not be used after this.
        array.recycle();
    }
}
