/*
 * A recharge-amount tile. The constructor inflates its layout and keeps the container and the
 * label. The amount and index fields are public, start at -1 and are left for callers to assign.
 * setHighlighted switches both the label color and the container background between two resource
 * pairs, and skips either view when it was not found.
 */
package com.velromex.heybang.framework.component2.view;

import app.callback.IndexProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class RechargeAmountItem extends FrameLayout implements IndexProvider {

    /**
     * Stays -1 until a caller assigns it, and getAmount simply reads it back.
     */
    public double amount = -1;
    public int index = -1;

    public final RelativeLayout container;
    public final TextView label;

    public RechargeAmountItem(Context context) {
        this(context, null);
    }

    public RechargeAmountItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RechargeAmountItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);

        View layoutView = LayoutInflater.from(context).inflate(
                this.getLayoutId(), RechargeAmountItem.this, true);


        container = layoutView.findViewById(2131362584);
        label = layoutView.findViewById(2131362665);
    }

    public int getLayoutId() {
        return 2131558889;
    }


    /**
     * No field records the highlight and View's selected state is not touched, so a caller must
     * keep track of which tile is lit. Passing true uses the first resource of each pair.
     */
    public final void setHighlighted(boolean highlighted) {
        if (null != label) {
            label.setTextColor(getResources().getColor(
                    highlighted ? 2131099833 : 2131099834, null
            ));
        }

        if (null != container) {
            container.setBackgroundResource(
                    highlighted ? 2131231832 : 2131231860
            );
        }
    }


    public double getAmount() {
        return amount;
    }

    @Override
    public int getIndex() {
        return index;
    }
}
