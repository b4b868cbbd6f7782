/*
 * Wires four click targets, actionBtn, actionBadge, actionPrev and actionNext, each to a
 * ClickListener with its own tag from 0 to 3. No view or target reference is kept, so unbind only
 * records that it ran.
 */
package com.velromex.heybang.drinks;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class ExchangeDrinksActivityBak_ViewBinding implements Unbinder {
    /**
     * Guards unbind against being called a second time.
     */
    private boolean unbound;

    /**
     * findRequiredView receives the handler method's name for the message it reports when a view
     * id is missing from the layout.
     */
    public ExchangeDrinksActivityBak_ViewBinding(ExchangeDrinksActivityBak target, View source) {
        View view2131361858 = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        view2131361858.setOnClickListener(new ClickListener(0));
        View view2131361855 = Utils.findRequiredView(source, R.id.actionBadge, "method 'onActionBadgeClicked'");
        view2131361855.setOnClickListener(new ClickListener(1));
        View view2131361911 = Utils.findRequiredView(source, R.id.actionPrev, "method 'onActionPrevClicked'");
        view2131361911.setOnClickListener(new ClickListener(2));
        View view2131361909 = Utils.findRequiredView(source, R.id.actionNext, "method 'onActionNextClicked'");
        view2131361909.setOnClickListener(new ClickListener(3));
    }

    @Override
    public final void unbind() {
        // With no references stored, there is nothing to clear; only a repeated unbind throws.
        if (unbound) throw new IllegalStateException("Bindings already cleared.");
        unbound = true;
    }

}
