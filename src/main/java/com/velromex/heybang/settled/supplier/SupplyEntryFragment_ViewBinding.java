/*
 * Butterknife binder for SupplyEntryFragment. It finds the panelPrompt and actionBtn views and
 * gives each a SupplyEntryClickListener, code 0 for the prompt and code 1 for the button. unbind
 * removes both listeners and references.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class SupplyEntryFragment_ViewBinding implements Unbinder {

    public SupplyEntryFragment target;
    public View panelPromptView;
    public View actionBtnView;

    public SupplyEntryFragment_ViewBinding(SupplyEntryFragment target, View source) {
        this.target = target;
        View sView;
        // Each required lookup throws if its id is absent, and the message names the handler
        // method.
        sView = Utils.findRequiredView(source, R.id.panelPrompt, "method 'onPanelPromptClicked'");
        panelPromptView = sView;
        sView.setOnClickListener(new SupplyEntryClickListener(target, 0));
        sView = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        actionBtnView = sView;
        sView.setOnClickListener(new SupplyEntryClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        SupplyEntryFragment target = this.target;
        // A second unbind throws because target is set to null on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            panelPromptView.setOnClickListener(null);
            panelPromptView = null;
            actionBtnView.setOnClickListener(null);
            actionBtnView = null;
        }
    }

}
