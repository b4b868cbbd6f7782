/*
 * Album tile that behaves exactly like AlbumItem except for the layout it inflates: the
 * constructors only pass through, and the parent constructor inflates whatever the overridden
 * getLayoutId returns.
 */
package com.velromex.heybang.framework.component.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AlbumItem1 extends AlbumItem {

    public AlbumItem1(@NonNull Context context) {
        super(context);
    }

    public AlbumItem1(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AlbumItem1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return 2131558790;
    }
}
