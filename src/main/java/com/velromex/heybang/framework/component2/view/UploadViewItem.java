/*
 * An upload slot wrapping a CustomUploadView found in its inflated layout. Taps on the upload area
 * and on its icon go to UploadViewItemClickListener objects built with this item and the codes 0
 * and 1. setIconVisibility and getUriString pass straight through to the upload view. getLayoutId
 * is read during construction, so UploadViewItem2 gets the same wiring on its own layout.
 */
package com.velromex.heybang.framework.component2.view;

import app.callback.IndexProvider;
import app.callback.ItemEventListener;

import app.ui.UploadViewItemClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.velromex.heybang.framework.component2.CustomUploadView;
import com.velromex.heybang.framework.lang.UriString;

public class UploadViewItem extends FrameLayout implements IndexProvider {

    public final int index = -1;
    public final CustomUploadView uploadView;
    public ItemEventListener listener = null;

    public UploadViewItem(Context context) {
        this(context, null);
    }

    public UploadViewItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadViewItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);

        View layoutView = LayoutInflater.from(context)
                .inflate(this.getLayoutId(), UploadViewItem.this, true);
        // The upload view must be present in the layout, because both listeners are set on it here
        // without a null check.
        uploadView = layoutView.findViewById(2131363801);
        uploadView.setUploadViewClickListener(new UploadViewItemClickListener(this, 0));
        uploadView.setIconClickListener(new UploadViewItemClickListener(this, 1));
    }

    public int getLayoutId() {
        return 2131558929;
    }


    @Override
    public int getIndex() {
        return index;
    }

    public final void setIconVisibility(int visibility) {
        if (null != uploadView) {
            uploadView.setIconVisibility(visibility);
        }
    }

    public UriString getUriString() {
        // Returns null, not an empty value, when the upload view is absent, so callers must check
        // the result.
        return null != uploadView ? uploadView.getUriString() : null;
    }
}
