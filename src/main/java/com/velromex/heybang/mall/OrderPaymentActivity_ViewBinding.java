/*
 * Wires click handling for OrderPaymentActivity. The constructor finds ten required views in the
 * source view and gives each one an OrderPaymentClickListener that holds the activity and its own
 * number from 0 to 9. unbind later clears them. The view fields are kept so unbind can reach the
 * same views, and unbind may run only once after construction.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class OrderPaymentActivity_ViewBinding implements Unbinder {
    public OrderPaymentActivity target;
    public View panel1View;
    public View panel1AltView;
    public View panel3Section1AView;
    public View panel3Section2View;
    public View panel4Section1View;
    public View panel4Section2View;
    public View panel4Section3View;
    public View panel4Section4View;
    public View panel4Section5View;
    public View panel5Section1View;

    /**
     * Utils.findRequiredView throws when a view is absent, so the layout must contain all ten ids.
     * The string names the target method for that error; both address rows name onPanel1Clicked
     * but get listeners 1 and 2.
     */
    public OrderPaymentActivity_ViewBinding(OrderPaymentActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.panel1Layout2, "method 'onPanel1Clicked'");
        this.panel1View = view;
        view.setOnClickListener(new OrderPaymentClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.panel1Layout3, "method 'onPanel1Clicked'");
        this.panel1AltView = view;
        view.setOnClickListener(new OrderPaymentClickListener(target, 2));
        view = Utils.findRequiredView(source, R.id.panel3Section1A, "method 'onPanel3Section1AClicked'");
        this.panel3Section1AView = view;
        view.setOnClickListener(new OrderPaymentClickListener(target, 3));
        view = Utils.findRequiredView(source, R.id.panel3Section2, "method 'onPanel3Section2Clicked'");
        this.panel3Section2View = view;
        view.setOnClickListener(new OrderPaymentClickListener(target, 4));
        view = Utils.findRequiredView(source, R.id.panel4Section1, "method 'onPanel4Section1Clicked'");
        this.panel4Section1View = view;
        view.setOnClickListener(new OrderPaymentClickListener(target, 5));
        view = Utils.findRequiredView(source, R.id.panel4Section2, "method 'onPanel4Section2Clicked'");
        this.panel4Section2View = view;
        view.setOnClickListener(new OrderPaymentClickListener(target, 6));
        view = Utils.findRequiredView(source, R.id.panel4Section3, "method 'onPanel4Section3Clicked'");
        this.panel4Section3View = view;
        view.setOnClickListener(new OrderPaymentClickListener(target, 7));
        view = Utils.findRequiredView(source, R.id.panel4Section4, "method 'onPanel4Section4Clicked'");
        this.panel4Section4View = view;
        view.setOnClickListener(new OrderPaymentClickListener(target, 8));
        view = Utils.findRequiredView(source, R.id.panel4Section5, "method 'onPanel4Section5Clicked'");
        this.panel4Section5View = view;
        view.setOnClickListener(new OrderPaymentClickListener(target, 9));
        view = Utils.findRequiredView(source, R.id.panel5Section1, "method 'onPanel5Section1Clicked'");
        this.panel5Section1View = view;
        view.setOnClickListener(new OrderPaymentClickListener(target, 0));
    }

    @Override
    public final void unbind() {
        OrderPaymentActivity target = this.target;
        // A second unbind finds target null and throws, so bindings can be cleared only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Each listener is removed before its field is dropped, so the views no longer hold
            // the listener or, through it, the activity.
            this.target = null;
            this.panel1View.setOnClickListener(null);
            this.panel1View = null;
            this.panel1AltView.setOnClickListener(null);
            this.panel1AltView = null;
            this.panel3Section1AView.setOnClickListener(null);
            this.panel3Section1AView = null;
            this.panel3Section2View.setOnClickListener(null);
            this.panel3Section2View = null;
            this.panel4Section1View.setOnClickListener(null);
            this.panel4Section1View = null;
            this.panel4Section2View.setOnClickListener(null);
            this.panel4Section2View = null;
            this.panel4Section3View.setOnClickListener(null);
            this.panel4Section3View = null;
            this.panel4Section4View.setOnClickListener(null);
            this.panel4Section4View = null;
            this.panel4Section5View.setOnClickListener(null);
            this.panel4Section5View = null;
            this.panel5Section1View.setOnClickListener(null);
            this.panel5Section1View = null;
        }
    }
}
