/*
 * Connects the pay page's five payment rows and its action button to click listeners, and detaches
 * them again on unbind. The constructor looks up each required view in source and keeps it in a
 * field. It gives each one a PayPrizeOrderClickListener holding the activity and a code from 0 to
 * 5. unbind may be called at most once: it nulls target and throws if target is already null.
 */
package com.velromex.heybang.drinks;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class PayPrizeOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null afterwards marks the binding as cleared.
     */
    public PayPrizeOrderActivity target;

    public View panelSection1View;

    public View panelSection2View;

    public View panelSection3View;

    public View panelSection4View;

    public View panelSection5View;

    public View actionBtnView;

    /**
     * Each required lookup fails if its id is missing, and the description string names the
     * handler meant for that view. Codes 0 to 4 go to the five payment rows in order, and code 5
     * goes to the action button.
     */
    public PayPrizeOrderActivity_ViewBinding(PayPrizeOrderActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.panelSection1, "method 'onPanel3Section1Clicked'");
        panelSection1View = view;
        view.setOnClickListener(new PayPrizeOrderClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.panelSection2, "method 'onPanel3Section2Clicked'");
        panelSection2View = view;
        view.setOnClickListener(new PayPrizeOrderClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.panelSection3, "method 'onPanel3Section3Clicked'");
        panelSection3View = view;
        view.setOnClickListener(new PayPrizeOrderClickListener(target, 2));
        view = Utils.findRequiredView(source, R.id.panelSection4, "method 'onPanel3Section4Clicked'");
        panelSection4View = view;
        view.setOnClickListener(new PayPrizeOrderClickListener(target, 3));
        view = Utils.findRequiredView(source, R.id.panelSection5, "method 'onPanel3Section5Clicked'");
        panelSection5View = view;
        view.setOnClickListener(new PayPrizeOrderClickListener(target, 4));
        view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        actionBtnView = view;
        view.setOnClickListener(new PayPrizeOrderClickListener(target, 5));
    }

    @Override
    public final void unbind() {
        // A second unbind throws here rather than failing on the already nulled view fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Listeners are removed before the fields are nulled, because every listener holds a
        // reference to target.
        panelSection1View.setOnClickListener(null);
        panelSection1View = null;
        panelSection2View.setOnClickListener(null);
        panelSection2View = null;
        panelSection3View.setOnClickListener(null);
        panelSection3View = null;
        panelSection4View.setOnClickListener(null);
        panelSection4View = null;
        panelSection5View.setOnClickListener(null);
        panelSection5View = null;
        actionBtnView.setOnClickListener(null);
        actionBtnView = null;
    }
}
