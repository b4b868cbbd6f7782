/*
 * Attaches a PaymentSettingsClickListener to each of the two settings panels when the layout is
 * bound, and removes them on unbind. panel2Section1 gets index 0 and panel3Section1 gets index 1.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class PaymentSettingsActivity_ViewBinding implements Unbinder {
    public PaymentSettingsActivity target;
    public View viewPanel2Section1;
    public View viewPanel3Section1;

    public PaymentSettingsActivity_ViewBinding(PaymentSettingsActivity target2, View source) {
        this.target = target2;
        // findRequiredView throws if the id is absent, so binding fails early instead of leaving a
        // panel without a listener.
        View view = Utils.findRequiredView(source, R.id.panel2Section1, "method 'onPanel2Section1Clicked'");
        this.viewPanel2Section1 = view;
        view.setOnClickListener(new PaymentSettingsClickListener(target2, 0));
        View view2 = Utils.findRequiredView(source, R.id.panel3Section1, "method 'onPanel3Section1Clicked'");
        this.viewPanel3Section1 = view2;
        view2.setOnClickListener(new PaymentSettingsClickListener(target2, 1));
    }

    @Override
    public final void unbind() {
        // target is cleared before the listeners are detached, so a repeated unbind throws rather
        // than touching the nulled view fields.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.viewPanel2Section1.setOnClickListener((View.OnClickListener) null);
        this.viewPanel2Section1 = null;
        this.viewPanel3Section1.setOnClickListener((View.OnClickListener) null);
        this.viewPanel3Section1 = null;
    }
}
