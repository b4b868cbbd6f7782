/*
 * An image upload field on top of GlueUploadView. It stores the chosen image as a UriString and
 * loads it into the upload ImageView from a Uri or a URL string, with a placeholder drawable. Its
 * layout-init hook resets the view to a blue camera icon and the stored value to null. No separate
 * clear method exists here, so a reset depends on that hook or on writing the public field.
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

public class CustomUploadView1 extends GlueUploadView {

    /**
     * Null until a setUploadView overload runs, and set back to null by onInitLayout.
     */
    public UriString uploadUri = null;

    public CustomUploadView1(Context context) {
        super(context);
    }

    public CustomUploadView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomUploadView1(Context context, AttributeSet attrs, int defStyle) {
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
        // The value is recorded before the image view check, so it survives a layout with no
        // upload ImageView.
        uploadUri = new UriString(0, uri);

        ImageView imageView = getUploadView();
        if (imageView != null) {
            AppUtils.loadImageByModel(getContext(), uri, R.drawable.modal_image_holder, imageView);
        }
    }

    @Override
    public void setUploadView(String url) {
        // Same as the Uri overload, but the image is loaded by URL string.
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
     * Final, so subclasses cannot change the empty state. The icon and the stored value are reset
     * separately, so a missing ImageView still clears the value.
     */
    @Override
    public final void onInitLayout() {
        ImageView imageView = getUploadView();
        if (imageView != null) {
            imageView.setImageResource(R.drawable.icon_camera_blue);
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
