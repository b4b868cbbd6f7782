/*
 * Inflates recharge_amount_item as one choice in a grid of amounts and exposes its layout and
 * three text views. data, amount and index are public fields that the caller assigns and reads
 * back through the getters; they default to null, 0 and -1. setColumnWidth sizes the item layout
 * to a third of the screen width less the spacing.
 */
package com.velromex.heybang.framework.component.view;

import app.callback.IndexProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.ScreenUtils;
import com.velromex.heybang.R;

public class RechargeAmountItem extends FrameLayout implements IndexProvider {

    public Object data = null;

    public double amount = 0;

    public int index = -1;

    public final RelativeLayout itemLayout;

    public final TextView amountView;

    public final TextView labelView;

    public final TextView detailView;

    public RechargeAmountItem(@NonNull Context context) {

        this(context, null);
    }

    public RechargeAmountItem(@NonNull Context context, @Nullable AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public RechargeAmountItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr, 0);

        final View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        itemLayout = view.findViewById(R.id.amountLayout);

        amountView = view.findViewById(R.id.amountView);

        labelView = view.findViewById(R.id.titleView);

        detailView = view.findViewById(R.id.infoView);
    }

    public int getLayoutId() {

        return R.layout.recharge_amount_item;
    }

    // Three items per row, sharing the width from ScreenUtils.getScreenWidth less the spacing.
    public final void setColumnWidth(int columnSpace) {

        // Does nothing when the layout has no R.id.amountLayout.
        if (itemLayout != null) {
            final ViewGroup.LayoutParams lp = itemLayout.getLayoutParams();
            // Example: screen width 1080 and columnSpace 90 give (1080 - 90) / 3 - 1 = 329 pixels.
            // Three such items take 987 pixels, which stays within the 990 left after spacing.
            lp.width = (ScreenUtils.getScreenWidth(getContext()) - columnSpace) / 3 - 1;
            itemLayout.setLayoutParams(lp);
        }
    }

    public Object getData() {

        return data;
    }

    @Override
    public int getIndex() {

        return index;
    }

    public double getAmount() {

        return amount;
    }
}
