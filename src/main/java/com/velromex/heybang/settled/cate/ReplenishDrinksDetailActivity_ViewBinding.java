/*
 * Wires the two action buttons of the detail screen to ReplenishDrinksDetailClickListener
 * instances tagged 0 and 1; unbind removes those listeners and clears the references.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class ReplenishDrinksDetailActivity_ViewBinding implements Unbinder {
    public ReplenishDrinksDetailActivity target;

    public View actionBtn1;
    public View actionBtn2;

    public ReplenishDrinksDetailActivity_ViewBinding(ReplenishDrinksDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from source; the text names the handler
        // for that error.
        view = Utils.findRequiredView(source, R.id.actionBtn1, "method 'onActionBtn1Clicked'");
        actionBtn1 = view;
        view.setOnClickListener(new ReplenishDrinksDetailClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.actionBtn2, "method 'onActionBtn2Clicked'");
        actionBtn2 = view;
        view.setOnClickListener(new ReplenishDrinksDetailClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        // A null target marks the bindings as already cleared, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        actionBtn1.setOnClickListener(null);
        actionBtn1 = null;
        actionBtn2.setOnClickListener(null);
        actionBtn2 = null;
    }
}
