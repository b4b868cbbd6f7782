/*
 * Single-text row that inflates its layout and keeps the c_text view for callers to fill; index is
 * fixed at -1.
 */
package com.velromex.heybang.framework.component2.view;

import app.callback.IndexProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velromex.heybang.R;

public class GuaranteeItem extends FrameLayout implements IndexProvider {
    public final int index;
    @Nullable
    public TextView contentView = null;

    public GuaranteeItem(Context context) {
        this(context, null);
    }

    public GuaranteeItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuaranteeItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);
        index = -1;
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentLayout = inflater.inflate(getLayoutId(), this, true);
        // contentView is public and non-final, so callers may read or replace it; it stays null if
        // the layout lacks c_text.
        contentView = (TextView) contentLayout.findViewById(R.id.c_text);
    }

    public int getLayoutId() {
        return 2131558842;
    }

    @Override
    public int getIndex() {
        return index;
    }
}
