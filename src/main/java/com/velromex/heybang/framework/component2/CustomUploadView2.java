/*
 * An image upload field on top of GlueUploadView. It stores the chosen image as a UriString and
 * loads it into the upload ImageView from a Uri or a URL string, using the page_divider drawable
 * as the placeholder. onInitLayout delegates to clearUpload, so the first layout and a later
 * manual clear leave the same state: a gray image icon and a null stored value.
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

public class CustomUploadView2 extends GlueUploadView {

    /**
     * Null at start, after onInitLayout and after clearUpload. Otherwise it holds the last value
     * given to setUploadView.
     */
    public UriString uploadUri = null;

    public CustomUploadView2(Context context) {
        super(context);
    }

    public CustomUploadView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomUploadView2(Context context, AttributeSet attrs, int defStyle) {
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
        // Stored before the image view check, so the value is kept even without an upload
        // ImageView.
        uploadUri = new UriString(0, uri);

        ImageView imageView = getUploadView();
        if (imageView != null) {
            AppUtils.loadImageByModel(getContext(), uri, R.drawable.page_divider, imageView);
        }
    }

    @Override
    public void setUploadView(String url) {
        // Like the Uri overload, but the image is loaded from the URL string.
        uploadUri = new UriString(0, url);

        ImageView imageView = getUploadView();
        if (imageView != null) {
            AppUtils.loadImageByUrl(getContext(), url, R.drawable.page_divider, imageView);
        }
    }

    public UriString getUriString() {
        return uploadUri;
    }

    @Override
    public final void onInitLayout() {
        // Shares its reset with clearUpload, so both paths always end in the same state.
        clearUpload();
    }

    /**
     * Public and final, so callers can empty the field at any time. The stored value is cleared
     * even when there is no upload ImageView.
     */
    public final void clearUpload() {
        ImageView imageView = getUploadView();
        if (imageView != null) {
            imageView.setImageResource(R.drawable.icon_image_gray);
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
