/*
 * Wires the activity's three tab buttons to their handlers. Each required view gets a
 * DistributionDetailClickListener with the target and an index of 0, 1 or 2. unbind removes the
 * listeners, drops the references and throws if the bindings were already cleared.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DistributionDetailActivity_ViewBinding implements Unbinder {
    public DistributionDetailActivity target;

    public View actionBtn1View;
    public View actionBtn2View;
    public View actionBtn3View;

    @Override
    public final void unbind() {
        // Guards against a second unbind, which would otherwise dereference views that are already
        // null.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        this.actionBtn1View.setOnClickListener(null);
        this.actionBtn1View = null;

        this.actionBtn2View.setOnClickListener(null);
        this.actionBtn2View = null;

        this.actionBtn3View.setOnClickListener(null);
        this.actionBtn3View = null;
    }

    public DistributionDetailActivity_ViewBinding(DistributionDetailActivity target, View view) {
        this.target = target;
        this.actionBtn1View = Utils.findRequiredView(view, 2131361859, "method 'onActionBtn1Clicked'");
        this.actionBtn1View.setOnClickListener(new DistributionDetailClickListener(target, 0));
        this.actionBtn2View = Utils.findRequiredView(view, 2131361860, "method 'onActionBtn2Clicked'");
        this.actionBtn2View.setOnClickListener(new DistributionDetailClickListener(target, 1));
        this.actionBtn3View = Utils.findRequiredView(view, 2131361861, "method 'onActionBtn3Clicked'");
        this.actionBtn3View.setOnClickListener(new DistributionDetailClickListener(target, 2));
    }
}
