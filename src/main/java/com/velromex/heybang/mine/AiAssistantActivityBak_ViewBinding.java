/*
 * Attaches click listeners with codes 22 to 25 to four required views, one per handler name. It
 * keeps no view references, so unbind only records that it was called.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.drinks.ClickListener;

/**
 * View绑定
 */
public class AiAssistantActivityBak_ViewBinding implements Unbinder {
    /**
     * Set by the first unbind.
     */
    private boolean unbound;

    public AiAssistantActivityBak_ViewBinding(AiAssistantActivityBak target, View source) {
        // findRequiredView throws if the layout lacks the view.
        Utils.findRequiredView(source, R.id.actionLayout1, "method 'onActionLayout1Clicked'").setOnClickListener(new ClickListener(22));
        Utils.findRequiredView(source, R.id.actionLayout2, "method 'onActionLayout2Clicked'").setOnClickListener(new ClickListener(23));
        Utils.findRequiredView(source, R.id.ic_action, "method 'onActionIconClicked'").setOnClickListener(new ClickListener(24));
        Utils.findRequiredView(source, R.id.actionLayout, "method 'onActionLayoutClicked'").setOnClickListener(new ClickListener(25));
    }
    @Override
    public final void unbind() {
        // With no references stored, there is nothing to clear; only a repeated unbind throws.
        if (unbound) throw new IllegalStateException("Bindings already cleared.");
        unbound = true;
    }
}
