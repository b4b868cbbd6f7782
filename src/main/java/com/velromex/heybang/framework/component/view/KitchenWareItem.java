/*
 * Inflates a fixed layout for one kitchen-ware hint row and exposes its title, count and divider
 * views as public final fields for the caller to fill. The class keeps no data, listeners or other
 * state.
 */
package com.velromex.heybang.framework.component.view;

import app.callback.IndexProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velromex.heybang.R;

public class KitchenWareItem extends FrameLayout implements IndexProvider {
    public final TextView titleText;
    public final TextView countText;
    public final View divider;

    /**
     * A final constant, so getIndex always returns -1 for this row.
     */
    public final int index = -1;

    public KitchenWareItem(Context context) {
        this(context, null);
    }

    public KitchenWareItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KitchenWareItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated directly into this frame; each lookup below returns null if its id is absent
        // from the layout.
        final View view = inflater.inflate(getLayoutId(), this, true);

        this.divider = view.findViewById(R.id.v_kitchen_ware_divide_line);
        this.titleText = view.findViewById(R.id.tv_title_text);
        this.countText = view.findViewById(R.id.tv_kitchen_ware_count_info);
        ImageView arrowIcon = view.findViewById(R.id.iv_item_icon);
    }

    @Override
    public int getIndex() {
        return index;
    }

    public int getLayoutId() {
        return R.layout.layout_kitchen_ware_hint_item;
    }
}
