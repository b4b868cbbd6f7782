/*
 * An image upload field on top of GlueUploadView. It records the chosen image as a UriString and
 * shows it in the upload ImageView, loading either from a Uri or from a URL string with a
 * placeholder drawable. getUriString returns the value last set, and clearUpload puts back a
 * camera icon and sets the stored value to null, so null means no image is chosen. The other
 * overrides only pass through to the parent.
 */
package com.velromex.heybang.framework.component2;

import com.velromex.heybang.R;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.library.glue2.component.form.GlueUploadView;
import com.velromex.heybang.framework.lang.UriString;

import app.helper.AppUtils;

// 图片上传控件
public class CustomUploadView extends GlueUploadView {

    /**
     * Null until a setUploadView overload runs, and null again after clearUpload. It is public, so
     * callers can also write it directly.
     */
    public UriString uploadUri = null;

    public CustomUploadView(Context context) {
        super(context);
    }

    public CustomUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomUploadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutId() {
        // 布局文件
        return R.layout.view_component2_uploadview;
    }

    @Override
    public ImageView getUploadView() {
        return super.getUploadView();
    }

    @Override
    public void setUploadView(Uri uri) {
        // The value is stored before the image view is checked, so it is kept even when the layout
        // has no upload ImageView.
        uploadUri = new UriString(0, uri);

        ImageView imageView = getUploadView();
        if (imageView != null) {
            AppUtils.loadImageByModel(getContext(), uri, R.drawable.modal_image_holder, imageView);
        }
    }

    @Override
    public void setUploadView(String url) {
        // Same steps as the Uri overload, except the image is loaded from the URL string.
        uploadUri = new UriString(0, url);

        ImageView imageView = getUploadView();
        if (imageView != null) {
            AppUtils.loadImageByUrl(getContext(), url, R.drawable.modal_image_holder, imageView);
        }
    }

    public UriString getUriString() {
        return uploadUri;
    }

    /**
     * The two steps do not depend on each other: with no upload ImageView, only the stored value
     * is cleared.
     */
    public final void clearUpload() {
        ImageView imageView = getUploadView();
        if (imageView != null) {
            imageView.setImageResource(R.drawable.icon_camera_grey);
        }

        uploadUri = null;
    }

    @Override
    public void setIcon(int res) {
        super.setIcon(res);
    }

    @Override
    public void setIconVisibility(int visibility) {
        super.setIconVisibility(visibility);
    }

    @Override
    public void setIconClickListener(OnClickListener listener) {
        super.setIconClickListener(listener);
    }

    @Override
    public void setUploadViewClickListener(OnClickListener listener) {
        super.setUploadViewClickListener(listener);
    }
}
