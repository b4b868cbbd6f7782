/*
 * Connects the payment screen's four method panels and its action button to click listeners when
 * the layout is bound, and detaches them on unbind. Each view gets its own
 * PayRechargeOrderClickListener holding the activity and an index from 0 to 4, assigned in lookup
 * order. The view references are stored so that unbind can reach the same views later.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class PayRechargeOrderActivity_ViewBinding implements Unbinder {
    public PayRechargeOrderActivity target;
    public View viewPanelSection1;
    public View viewPanelSection2;
    public View viewPanelSection3;
    public View viewPanelSection5;
    public View viewActionBtn;

    public PayRechargeOrderActivity_ViewBinding(PayRechargeOrderActivity target2, View source) {
        this.target = target2;
        // findRequiredView throws an IllegalStateException naming the description string when the
        // id is absent. A layout lacking any of these views therefore fails during binding.
        View view = Utils.findRequiredView(source, R.id.panelSection1, "method 'onPanel3Section1Clicked'");
        this.viewPanelSection1 = view;
        view.setOnClickListener(new PayRechargeOrderClickListener(target2, 0));
        View view2 = Utils.findRequiredView(source, R.id.panelSection2, "method 'onPanel3Section2Clicked'");
        this.viewPanelSection2 = view2;
        view2.setOnClickListener(new PayRechargeOrderClickListener(target2, 1));
        View view3 = Utils.findRequiredView(source, R.id.panelSection3, "method 'onPanel3Section3Clicked'");
        this.viewPanelSection3 = view3;
        view3.setOnClickListener(new PayRechargeOrderClickListener(target2, 2));
        View view4 = Utils.findRequiredView(source, R.id.panelSection5, "method 'onPanel3Section5Clicked'");
        this.viewPanelSection5 = view4;
        view4.setOnClickListener(new PayRechargeOrderClickListener(target2, 3));
        View view5 = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        this.viewActionBtn = view5;
        view5.setOnClickListener(new PayRechargeOrderClickListener(target2, 4));
    }

    @Override
    public final void unbind() {
        // A second unbind throws because target is cleared first. The listeners are then removed
        // and the references dropped, so the views no longer hold the activity.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.viewPanelSection1.setOnClickListener((View.OnClickListener) null);
        this.viewPanelSection1 = null;
        this.viewPanelSection2.setOnClickListener((View.OnClickListener) null);
        this.viewPanelSection2 = null;
        this.viewPanelSection3.setOnClickListener((View.OnClickListener) null);
        this.viewPanelSection3 = null;
        this.viewPanelSection5.setOnClickListener((View.OnClickListener) null);
        this.viewPanelSection5 = null;
        this.viewActionBtn.setOnClickListener((View.OnClickListener) null);
        this.viewActionBtn = null;
    }
}
