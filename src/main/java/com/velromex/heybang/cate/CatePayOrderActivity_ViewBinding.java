/*
 * Connects the five payment rows and the action button to the activity, giving each a
 * PanelSectionClickListener built with the activity and an index: 0 to 4 for rows one to five and
 * 5 for the button. unbind detaches every listener and clears each view reference, and a second
 * call throws.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class CatePayOrderActivity_ViewBinding implements Unbinder {
    public CatePayOrderActivity target;

    public View actionBtnView;
    public View panelSection1View;
    public View panelSection2View;
    public View panelSection3View;
    public View panelSection4View;
    public View panelSection5View;

    public CatePayOrderActivity_ViewBinding(final CatePayOrderActivity catePayOrderActivity, View view) {
        this.target = catePayOrderActivity;
        // findRequiredView fails with the given description when the id is not in the layout, so a
        // missing row stops binding before any listener is attached.
        View findRequiredView = Utils.findRequiredView(view, R.id.panelSection1, "method 'onPanel3Section1Clicked'");
        this.panelSection1View = findRequiredView;
        findRequiredView.setOnClickListener(new PanelSectionClickListener(catePayOrderActivity, 0));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.panelSection2, "method 'onPanel3Section2Clicked'");
        this.panelSection2View = findRequiredView2;
        findRequiredView2.setOnClickListener(new PanelSectionClickListener(catePayOrderActivity, 1));
        View findRequiredView3 = Utils.findRequiredView(view, R.id.panelSection3, "method 'onPanel3Section3Clicked'");
        this.panelSection3View = findRequiredView3;
        findRequiredView3.setOnClickListener(new PanelSectionClickListener(catePayOrderActivity, 2));
        View findRequiredView4 = Utils.findRequiredView(view, R.id.panelSection4, "method 'onPanel3Section4Clicked'");
        this.panelSection4View = findRequiredView4;
        findRequiredView4.setOnClickListener(new PanelSectionClickListener(catePayOrderActivity, 3));
        View findRequiredView5 = Utils.findRequiredView(view, R.id.panelSection5, "method 'onPanel3Section5Clicked'");
        this.panelSection5View = findRequiredView5;
        findRequiredView5.setOnClickListener(new PanelSectionClickListener(catePayOrderActivity, 4));
        this.actionBtnView = Utils.findRequiredView(view, R.id.actionBtn, "method 'onActionBtnClicked'");
        this.actionBtnView.setOnClickListener(new PanelSectionClickListener(catePayOrderActivity, 5));
    }

    @Override
    public final void unbind() {
        // Clearing target first makes any later unbind fail fast instead of repeating the cleanup.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.panelSection1View.setOnClickListener((View.OnClickListener) null);
        this.panelSection1View = null;
        this.panelSection2View.setOnClickListener((View.OnClickListener) null);
        this.panelSection2View = null;
        this.panelSection3View.setOnClickListener((View.OnClickListener) null);
        this.panelSection3View = null;
        this.panelSection4View.setOnClickListener((View.OnClickListener) null);
        this.panelSection4View = null;
        this.panelSection5View.setOnClickListener((View.OnClickListener) null);
        this.panelSection5View = null;
        this.actionBtnView.setOnClickListener((View.OnClickListener) null);
        this.actionBtnView = null;
    }
}
