/*
 * Album tile whose layout adds an appMarkImage view that is given a ClickDispatcher click
 * listener; clickHandler is a public slot for a handler. Pictures are set through showImage, which
 * calls the parent setImageUri directly.
 */
package com.velromex.heybang.framework.component.view;

import app.click.ClickDispatcher;
import app.callback.ItemClickHandler;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velromex.heybang.R;

public class AlbumItem2 extends AlbumItem {

    public ItemClickHandler clickHandler = null;

    public AlbumItem2(@NonNull Context context) {
        this(context, null);
    }

    public AlbumItem2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlbumItem2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        // The layout from getLayoutId must contain appMarkImage, or setOnClickListener throws a
        // NullPointerException.
        ImageView imageView2 = findViewById(R.id.appMarkImage);
        imageView2.setOnClickListener(new ClickDispatcher(this, 5));
    }

    @Override
    public int getLayoutId() {
        return 2131558791;
    }

    // 该方法不可用，设置图片请调用showImage
    @Override
    public final AlbumItem setImageUri(Uri uri) {
        throw null;
    }

    public final void showImage(Uri uri) {
        // Calling super skips this class's override, and the returned view is discarded.
        super.setImageUri(uri);
    }
}
