/*
 * Attaches MyWalletClickListener instances to seven views of the wallet layout and detaches them
 * on unbind. Each listener gets the activity and an index from 0 to 6 in binding order, and that
 * index must stay in step with the handler named in each description string. The target and each
 * view are held in fields so unbind can clear them, and a null target marks the binding as
 * released.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class MyWalletActivity_ViewBinding implements Unbinder {

    public MyWalletActivity target;
    public View view2131363416;
    public View view2131363375;
    public View view2131363363;
    public View view2131362967;
    public View view2131362975;
    public View view2131362482;
    public View view2131361858;

    public MyWalletActivity_ViewBinding(MyWalletActivity target, View source) {
        this.target = target;
        // findRequiredView throws when the id is absent, and the description names the handler in
        // that error.
        this.view2131363416 = Utils.findRequiredView(source, R.id.panelIcon, "method 'onPanelIconClicked'");
        // Indexes 0 and 1 both serve onPanelIconClicked, one for each icon view.
        this.view2131363416.setOnClickListener(new MyWalletClickListener(target, 0));

        this.view2131363375 = Utils.findRequiredView(source, R.id.panel_icon_1, "method 'onPanelIconClicked'");
        this.view2131363375.setOnClickListener(new MyWalletClickListener(target, 1));

        this.view2131363363 = Utils.findRequiredView(source, R.id.panelAmount, "method 'onPanelAmountClicked'");
        this.view2131363363.setOnClickListener(new MyWalletClickListener(target, 2));

        this.view2131362967 = Utils.findRequiredView(source, R.id.panel1Layout1, "method 'onPanel1Layout1Clicked'");
        this.view2131362967.setOnClickListener(new MyWalletClickListener(target, 3));

        this.view2131362975 = Utils.findRequiredView(source, R.id.panel1Layout2, "method 'onPanel1Layout2Clicked'");
        this.view2131362975.setOnClickListener(new MyWalletClickListener(target, 4));

        this.view2131362482 = Utils.findRequiredView(source, R.id.inputLayout, "method 'onInputLayoutClicked'");
        this.view2131362482.setOnClickListener(new MyWalletClickListener(target, 5));

        this.view2131361858 = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        this.view2131361858.setOnClickListener(new MyWalletClickListener(target, 6));
    }

    @Override
    public final void unbind() {
        // The target doubles as the bound flag: the first call nulls it, so a second call goes
        // straight to the exception.
        MyWalletActivity boundTarget = this.target;
        if (boundTarget != null) {
            this.target = null;
            // Each listener is removed before its reference is dropped, so the views stop calling
            // into the activity after unbind.
            this.view2131363416.setOnClickListener(null);
            this.view2131363416 = null;
            this.view2131363375.setOnClickListener(null);
            this.view2131363375 = null;
            this.view2131363363.setOnClickListener(null);
            this.view2131363363 = null;
            this.view2131362967.setOnClickListener(null);
            this.view2131362967 = null;
            this.view2131362975.setOnClickListener(null);
            this.view2131362975 = null;
            this.view2131362482.setOnClickListener(null);
            this.view2131362482 = null;
            this.view2131361858.setOnClickListener(null);
            this.view2131361858 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
