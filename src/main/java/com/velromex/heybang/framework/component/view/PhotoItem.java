/*
 * Inflates the photo_item layout into itself and exposes its image view and the CardView found at
 * R.id.itemView. index and type are plain public fields that callers assign and read back through
 * getIndex and getType. index is -1 and type is null until a caller sets them.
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
import androidx.cardview.widget.CardView;

import com.velromex.heybang.R;

public class PhotoItem extends FrameLayout implements IndexProvider {

    public int index = -1;

    public String type = null;

    public final ImageView imageView;

    public final CardView cardView;

    public PhotoItem(@NonNull Context context) {

        this(context, null);
    }

    public PhotoItem(@NonNull Context context, @Nullable AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public PhotoItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr, 0);

        final View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        imageView = view.findViewById(R.id.iconView);

        cardView = view.findViewById(R.id.itemView);
    }

    public int getLayoutId() {

        return R.layout.photo_item;
    }

    /**
     * Sets the left and top padding and resets the right and bottom padding to 0.
     */
    public final void setInnerPadding(int leftPadding, int topPadding) {

        super.setPadding(leftPadding,
                topPadding,
                0,
                0);
    }

    public String getType() {

        return type;
    }

    @Override
    public int getIndex() {

        return index;
    }
}
