/*
 * Inflates the photo_item2 layout into itself and exposes its single image view. index is a public
 * field that stays -1 until a caller sets it, and getIndex returns it.
 */
package com.velromex.heybang.framework.component.view;

import app.callback.IndexProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velromex.heybang.R;

public class PhotoItem2 extends FrameLayout implements IndexProvider {

    public int index = -1;

    public final ImageView imageView;

    public PhotoItem2(@NonNull Context context) {

        this(context, null);
    }

    public PhotoItem2(@NonNull Context context, @Nullable AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public PhotoItem2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr, 0);

        final View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        imageView = view.findViewById(R.id.iconView);
    }

    public int getLayoutId() {

        return R.layout.photo_item2;
    }

    /**
     * Sets only the right padding and resets left, top and bottom padding to 0.
     */
    public final void setRightPadding(int rightPadding) {

        super.setPadding(0,
                0,
                rightPadding, 0);
    }

    @Override
    public int getIndex() {

        return index;
    }
}
