/*
 * Wires the two action buttons of ReceiveDrinksActivity to ReceiveDrinksClickListener, with action
 * 0 for actionBtn1 and action 1 for actionBtn2, and detaches both in unbind.
 */
package com.velromex.heybang.drinks;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class ReceiveDrinksActivity_ViewBinding implements Unbinder {
    public ReceiveDrinksActivity target;
    public View actionBtn1;
    public View actionBtn2;

    public ReceiveDrinksActivity_ViewBinding(ReceiveDrinksActivity target, View source) {
        this.target = target;

        View v;
        //noinspection NonConstantResourceId
        v = Utils.findRequiredView(source, R.id.actionBtn1, "method 'onActionBtn1Clicked'");
        actionBtn1 = v;
        v.setOnClickListener(new ReceiveDrinksClickListener(target, 0));
        //noinspection NonConstantResourceId
        v = Utils.findRequiredView(source, R.id.actionBtn2, "method 'onActionBtn2Clicked'");
        actionBtn2 = v;
        v.setOnClickListener(new ReceiveDrinksClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        // A second unbind fails fast; clearing the click listeners drops the listeners' references
        // to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        actionBtn1.setOnClickListener(null);
        actionBtn1 = null;
        actionBtn2.setOnClickListener(null);
        actionBtn2 = null;
    }
}
