/*
 * Inflates store_item and wires two click targets when the item is built. The store view reports
 * through a StoreItemClickListener with code 0 and the close icon with code 1, each given this
 * item. The icon, title and subtitle views are looked up only as locals and are not kept, so
 * callers reach them through the view tree. getIndex returns the index, which is fixed at -1.
 */
package com.velromex.heybang.framework.component.view;

import app.callback.IndexProvider;
import app.callback.StoreItemClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velromex.heybang.R;

public class StoreItem extends FrameLayout implements IndexProvider {

    final static public int defaultValue = 0x00;

    final public int index;

    public StoreItem(@NonNull Context context) {

        this(context, null);
    }

    public StoreItem(@NonNull Context context, @Nullable AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public StoreItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr, 0x00);

        index = -1;

        final View itemLayout = LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        final RelativeLayout itemView = itemLayout.findViewById(R.id.storeView);

        final ImageView iconView = itemLayout.findViewById(R.id.iconView);

        final TextView titleView = itemLayout.findViewById(R.id.titleView);

        final TextView subtitleView = itemLayout.findViewById(R.id.infoView);

        final ImageView btnCancel = itemLayout.findViewById(R.id.closeIcon);

        // Each listener is skipped when the layout lacks its view, and that click then has no
        // handler.
        if (itemView != null) {

            itemView.setOnClickListener(new StoreItemClickListener(this, 0));
        }

        if (btnCancel != null) {

            btnCancel.setOnClickListener(new StoreItemClickListener(this, 1));
        }
    }

    public int getLayoutId() {

        return R.layout.store_item;
    }

    @Override
    public int getIndex() {

        return index;
    }
}
