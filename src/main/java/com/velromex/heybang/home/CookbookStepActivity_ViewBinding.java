/*
 * Connects the close icon and the two action layouts of the cookbook step screen to
 * CookbookStepActivity. Each view is looked up as required and given a StepClickListener with
 * index 0, 1 or 2 in that order. unbind clears the target, removes each listener, drops each
 * reference, and throws on a second call.
 */
package com.velromex.heybang.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class CookbookStepActivity_ViewBinding implements Unbinder {

    public CookbookStepActivity target;
    public View closeIconView, actionLayout1View, actionLayout2View;

    /**
     * A missing id makes findRequiredView fail with the quoted method description.
     */
    public CookbookStepActivity_ViewBinding(CookbookStepActivity target, View source) {
        this.target = target;

        closeIconView = Utils.findRequiredView(source, R.id.closeIcon, "method 'onCloseIconClicked'");
        closeIconView.setOnClickListener(new StepClickListener(target, 0));

        actionLayout1View = Utils.findRequiredView(source, R.id.actionLayout1, "method 'onActionLayout1Clicked'");
        actionLayout1View.setOnClickListener(new StepClickListener(target, 1));

        actionLayout2View = Utils.findRequiredView(source, R.id.actionLayout2, "method 'onActionLayout2Clicked'");
        actionLayout2View.setOnClickListener(new StepClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        // target serves as the bound flag, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        closeIconView.setOnClickListener(null);
        closeIconView = null;

        actionLayout1View.setOnClickListener(null);
        actionLayout1View = null;

        actionLayout2View.setOnClickListener(null);
        actionLayout2View = null;
    }
}
