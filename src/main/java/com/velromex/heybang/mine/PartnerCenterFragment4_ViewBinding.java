/*
 * Binds five clickable dashboard views to the fragment. Each is looked up as a required view and
 * given a PartnerCenterPanelClickListener with index 0 to 4, in the order panel1Layout2,
 * panel2Layout1, panel2Layout3, panel2Action5 and actionBtn. The description strings name the
 * intended handlers, onPanel1Layout2Clicked through onActionBtnClicked, and appear in the error
 * when a view is missing. unbind detaches all five listeners and drops the references.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class PartnerCenterFragment4_ViewBinding implements Unbinder {

    public PartnerCenterFragment4 target;

    public View panel1Layout2View;
    public View panel2Layout1View;
    public View panel2Layout3View;

    public View panel2Action5View;
    public View actionBtnView;

    public PartnerCenterFragment4_ViewBinding(PartnerCenterFragment4 target, View source) {
        this.target = target;

        // The lookup fails if the layout has no view with this id, and the error names the handler
        // from the description string.
        View view = Utils.findRequiredView(source, R.id.panel1Layout2, "method 'onPanel1Layout2Clicked'");
        this.panel1Layout2View = view;
        view.setOnClickListener(new PartnerCenterPanelClickListener(target, 0));
        View view1 = Utils.findRequiredView(source, R.id.panel2Layout1, "method 'onPanel2Layout1Clicked'");
        this.panel2Layout1View = view1;
        view1.setOnClickListener(new PartnerCenterPanelClickListener(target, 1));
        View view2 = Utils.findRequiredView(source, R.id.panel2Layout3, "method 'onPanel2Layout3Clicked'");
        this.panel2Layout3View = view2;
        view2.setOnClickListener(new PartnerCenterPanelClickListener(target, 2));

        View view3 = Utils.findRequiredView(source, R.id.panel2Action5, "method 'onPanel2Action5Clicked'");
        this.panel2Action5View = view3;
        view3.setOnClickListener(new PartnerCenterPanelClickListener(target, 3));
        View view4 = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        this.actionBtnView = view4;
        view4.setOnClickListener(new PartnerCenterPanelClickListener(target, 4));
    }

    @Override
    public final void unbind() {
        // target is nulled first and serves as the bound flag, so calling unbind a second time
        // throws IllegalStateException.
        if (this.target != null) {
            this.target = null;
            this.panel1Layout2View.setOnClickListener(null);
            this.panel1Layout2View = null;
            this.panel2Layout1View.setOnClickListener(null);
            this.panel2Layout1View = null;
            this.panel2Layout3View.setOnClickListener(null);
            this.panel2Layout3View = null;
            this.panel2Action5View.setOnClickListener(null);
            this.panel2Action5View = null;
            this.actionBtnView.setOnClickListener(null);
            this.actionBtnView = null;

            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
