/*
 * Inflates a layout that holds a photoImage view and uses it to show a picture either from a Uri
 * or, through AppUtils, from a URL. Subclasses change only getLayoutId, which the four-argument
 * constructor calls. A layout without photoImage leaves imageView null, and both loaders then do
 * nothing.
 */
package com.velromex.heybang.framework.component.view;

import app.callback.IndexProvider;
import app.helper.AppUtils;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velromex.heybang.R;

public class AlbumItem extends FrameLayout implements IndexProvider {

    public final ImageView imageView;
    /**
     * Stays -1 until the owner assigns a position; getIndex reports it.
     */
    public int index = -1;

    public AlbumItem(@NonNull Context context) {
        this(context, null);
    }

    public AlbumItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlbumItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public AlbumItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // getLayoutId runs during construction, so an override must return its value without using
        // subclass fields.
        View layoutView = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        imageView = layoutView.findViewById(R.id.photoImage);
    }

    public int getLayoutId() {
        return 2131558789;
    }

    /**
     * Returns this so calls can be chained.
     */
    public AlbumItem setImageUri(Uri uri) {
        if(imageView != null) {
            imageView.setImageURI(uri);
        }
        return this;
    }

    public final void loadImage(String url) {
        if(imageView != null) {
            // Passes a fixed drawable resource id to AppUtils along with the URL and the target
            // view.
            AppUtils.loadImageByUrl(getContext(), url, 2131231901, imageView);
        }
    }

    @Override
    public int getIndex() {
        return index;
    }
}
