/*
 * Puts click listeners on seven views of the older wallet layout without keeping the target or any
 * view. The first five views get IndexedClickListener with indexes 25 to 29 and the last two get
 * PanelClickListener with 0 and 1. None of these listeners is handed the target, so the handler
 * names in the description strings are labels only here.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class MyWalletActivityBak_ViewBinding implements Unbinder {
    /**
     * Set by the first unbind; it is the only state this binding keeps.
     */
    private boolean unbound;

    public MyWalletActivityBak_ViewBinding(MyWalletActivityBak target, View source) {
        // findRequiredView throws when an id is absent from the layout, so binding fails at once
        // if any of these seven views is missing.
        Utils.findRequiredView(source, R.id.panelIcon, "method 'onPanelIconClicked'").setOnClickListener(new IndexedClickListener(25));
        Utils.findRequiredView(source, R.id.panel_icon_1, "method 'onPanelIconClicked'").setOnClickListener(new IndexedClickListener(26));
        Utils.findRequiredView(source, R.id.panelText, "method 'onPanelTextClicked'").setOnClickListener(new IndexedClickListener(27));
        Utils.findRequiredView(source, R.id.panel_action, "method 'onPanelActionClicked'").setOnClickListener(new IndexedClickListener(28));
        Utils.findRequiredView(source, R.id.panel1Layout, "method 'onPanel1LayoutClicked'").setOnClickListener(new IndexedClickListener(29));
        Utils.findRequiredView(source, 2131363100, "method 'onPanel2LayoutClicked'").setOnClickListener(new PanelClickListener(0));
        Utils.findRequiredView(source, 2131363218, "method 'onPanel3LayoutClicked'").setOnClickListener(new PanelClickListener(1));
    }

    @Override
    public final void unbind() {
        // With no references stored, there is nothing to clear; only a repeated unbind throws.
        if (unbound) throw new IllegalStateException("Bindings already cleared.");
        unbound = true;
    }
}
