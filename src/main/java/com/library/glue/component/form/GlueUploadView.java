/*
 * A form row for uploading a picture: it inflates a layout with a title, a right-hand caption, a
 * picture slot and an action icon, then styles the views that exist from the GlueUploadView
 * attributes. Default values and hasValue leave unset attributes to the layout. Afterwards,
 * callers show a chosen image in the slot by URI, reset it to the add-picture drawable and attach
 * click listeners to the slot and the icon. The title and caption ids are the same ones
 * GlueEditView looks up.
 */
package com.library.glue.component.form;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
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

import androidx.annotation.Nullable;

import com.library.glue.R;

public class GlueUploadView extends FrameLayout {

    public final TextView titleView;
    public final TextView rcaptionView;
    public final ImageView uploadView;
    public final ImageView iconView;

    public GlueUploadView(Context context) {
        this(context, null);
    }

    public GlueUploadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GlueUploadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr goes only to the superclass; the attributes are read with no default style.
        super(context, attrs, defStyleAttr, 0);

        // A lookup returns null when the layout lacks that id, and the matching block below and
        // its setters are then skipped.
        View rootView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        titleView = rootView.findViewById(R.id.glue_edit_title);
        rcaptionView = rootView.findViewById(R.id.glue_edit_rcaption);
        uploadView = rootView.findViewById(R.id.glue_upload_view);
        iconView = rootView.findViewById(R.id.glue_action_icon);

        // The array is recycled at the end of the constructor, so every read must come before it.
        @SuppressLint("Recycle")
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GlueUploadView);

        if (titleView != null) {
            // 标题间距
            int paddingTop = array.getDimensionPixelSize(R.styleable.GlueUploadView_textPaddingTop, -1);
            int paddingLeft = array.getDimensionPixelSize(R.styleable.GlueUploadView_textPaddingLeft, -1);
            int paddingRight = array.getDimensionPixelSize(R.styleable.GlueUploadView_textPaddingRight, -1);
            int paddingBottom = array.getDimensionPixelSize(R.styleable.GlueUploadView_textPaddingBottom, -1);
            // Only per-side title padding exists here, with no single shorthand value. -1 marks an
            // unset side, and once any side is set the others become 0: textPaddingTop 12px alone
            // gives (0, 12, 0, 0).
            if (paddingLeft > -1 || paddingTop > -1 || paddingRight > -1 || paddingBottom > -1) {
                titleView.setPadding(Math.max(paddingLeft, 0), Math.max(paddingTop, 0), Math.max(paddingRight, 0), Math.max(paddingBottom, 0));
            }

            // 字体
            int typeface = array.getInt(R.styleable.GlueUploadView_textStyle, -1);
            if (typeface != -1) {
                // With a null typeface, setTypeface uses the default family in that style.
                titleView.setTypeface(null, typeface);
            }

            // 描述文字
            String text = array.getString(R.styleable.GlueUploadView_text);
            if (!TextUtils.isEmpty(text)) {
                titleView.setText(text);
            }

            // 标题字号
            float titleSize = array.getDimensionPixelSize(R.styleable.GlueUploadView_textSize, 0);
            if (titleSize > 0) {
                // The size is already in pixels, so COMPLEX_UNIT_PX applies it without scaling it
                // again.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            }

            // 标题字体颜色
            int titleColor = array.getColor(R.styleable.GlueUploadView_textColor, -1);
            // Applied only when the attribute is set, so any colour from XML, white included, is used.
            if (array.hasValue(R.styleable.GlueUploadView_textColor)) {
                titleView.setTextColor(titleColor);
            }
        }

        if (rcaptionView != null) {
            // 字体
            int typeface = array.getInt(R.styleable.GlueUploadView_rcaptionTextStyle, -1);
            if (typeface != -1) {
                rcaptionView.setTypeface(null, typeface);
            }

            // 描述文字
            String text = array.getString(R.styleable.GlueUploadView_rcaptionText);
            if (!TextUtils.isEmpty(text)) {
                rcaptionView.setText(text);
            }

            // 文字大小
            float titleSize = array.getDimensionPixelSize(R.styleable.GlueUploadView_rcaptionTextSize, 0);
            if (titleSize > 0) {
                rcaptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            }

            // 字体颜色
            int titleColor = array.getColor(R.styleable.GlueUploadView_rcaptionTextColor, -1);
            if (array.hasValue(R.styleable.GlueUploadView_rcaptionTextColor)) {
                rcaptionView.setTextColor(titleColor);
            }
        }

        if (iconView != null) {
            // 图标
            if (array.hasValue(R.styleable.GlueUploadView_src)) {
                iconView.setImageDrawable(array.getDrawable(R.styleable.GlueUploadView_src));
            }

            // 宽度、高度
            int iconWidth = array.getDimensionPixelSize(R.styleable.GlueUploadView_iconWidth, 0);
            int iconHeight = array.getDimensionPixelSize(R.styleable.GlueUploadView_iconHeight, 0);
            // 0 means unset for each dimension, so width and height are changed independently.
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
        }

        array.recycle();
    }

    public int getLayoutId() {
        return R.layout.glue1_upload_view;
    }

    public final void showAddPicture() {
        if (uploadView != null) {
            // Resets the slot to the add-picture placeholder and replaces any image shown through
            // setUploadView.
            uploadView.setImageResource(R.drawable.glue_add_picture);
        }
    }

    /** showAddPicture, under the name the supplier entry form calls. */
    public final void clear() {
        showAddPicture();
    }

    @Deprecated
    public ImageView getUploadView() {
        return uploadView;
    }

    public void setIcon(int resId) {
        if (iconView != null) {
            iconView.setImageResource(resId);
        }
    }

    public void setIconClickListener(View.OnClickListener listener) {
        if (iconView != null) {
            iconView.setOnClickListener(listener);
        }
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setIconVisibility(int visibility) {
        if (iconView != null) {
            iconView.setVisibility(visibility);
        }
    }

    public void setRCaption(CharSequence text) {
        if (rcaptionView != null) {
            rcaptionView.setText(text);
        }
    }

    public void setRCaption(int resId) {
        if (rcaptionView != null) {
            rcaptionView.setText(resId);
        }
    }

    public void setTitle(CharSequence text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    public void setTitle(int resId) {
        if (titleView != null) {
            titleView.setText(resId);
        }
    }

    @Deprecated
    public void setUploadView(String path) {
    }

    public void setUploadView(Uri uri) {
        if (uploadView != null) {
            // ImageView reads and decodes the image from the URI synchronously on the calling
            // thread.
            uploadView.setImageURI(uri);
        }
    }

    public void setUploadViewClickListener(View.OnClickListener listener) {
        // Replaces any earlier click listener on the picture slot.
        if (uploadView != null) {
            uploadView.setOnClickListener(listener);
        }
    }
}
