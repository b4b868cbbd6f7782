/*
 * Connects six clickable views of the fragment's layout to its click handlers. The constructor
 * looks up each required view by resource id and gives it a DistributionCenterClickListener2 with
 * the target and an index from 0 to 5, in the same order as the fragment's handlers. unbind clears
 * each listener and reference, and throws if it is called again.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DistributionCenterFragment2_ViewBinding implements Unbinder {
    public DistributionCenterFragment2 target;

    public View panel2ShareView;
    public View panel2Status2View;
    public View panel2Status3View;
    public View panel2Text20View;
    public View panel2Action31View;
    public View actionBtnView;

    @Override
    public final void unbind() {
        // A second unbind finds target null and throws, so unbinding can happen only once per
        // binding.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        this.panel2ShareView.setOnClickListener(null);
        this.panel2ShareView = null;

        this.panel2Status2View.setOnClickListener(null);
        this.panel2Status2View = null;

        this.panel2Status3View.setOnClickListener(null);
        this.panel2Status3View = null;

        this.panel2Text20View.setOnClickListener(null);
        this.panel2Text20View = null;

        this.panel2Action31View.setOnClickListener(null);
        this.panel2Action31View = null;

        this.actionBtnView.setOnClickListener(null);
        this.actionBtnView = null;
    }

    public DistributionCenterFragment2_ViewBinding(DistributionCenterFragment2 target, View view) {
        this.target = target;
        // findRequiredView throws if the id is not in the layout; the string names the handler in
        // that error message.
        this.panel2ShareView = Utils.findRequiredView(view, 2131363134, "method 'onPanel2ShareClicked'");
        this.panel2ShareView.setOnClickListener(new DistributionCenterClickListener2(target, 0));
        this.panel2Status2View = Utils.findRequiredView(view, 2131363137, "method 'onPanel2Status2Clicked'");
        this.panel2Status2View.setOnClickListener(new DistributionCenterClickListener2(target, 1));
        this.panel2Status3View = Utils.findRequiredView(view, 2131363138, "method 'onPanel2Status3Clicked'");
        this.panel2Status3View.setOnClickListener(new DistributionCenterClickListener2(target, 2));
        this.panel2Text20View = Utils.findRequiredView(view, 2131363149, "method 'onPanel2Text20Clicked'");
        this.panel2Text20View.setOnClickListener(new DistributionCenterClickListener2(target, 3));
        this.panel2Action31View = Utils.findRequiredView(view, 2131363052, "method 'onPanel2Action31Clicked'");
        this.panel2Action31View.setOnClickListener(new DistributionCenterClickListener2(target, 4));
        this.actionBtnView = Utils.findRequiredView(view, 2131361858, "method 'onActionBtnClicked'");
        this.actionBtnView.setOnClickListener(new DistributionCenterClickListener2(target, 5));
    }
}
