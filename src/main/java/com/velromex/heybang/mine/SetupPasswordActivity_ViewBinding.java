/*
 * Connects the three clickable views of SetupPasswordActivity to PasswordActionClickListener
 * instances tagged 0, 1 and 2 for the first toggle, the second toggle and the action button. The
 * constructor finds each view, and findRequiredView fails if a view is missing. It keeps the views
 * so unbind can remove their listeners and release both the views and the activity.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class SetupPasswordActivity_ViewBinding implements Unbinder {

    public SetupPasswordActivity target;

    public View icon1View;
    public View icon2View;
    public View actionButtonView;

    public SetupPasswordActivity_ViewBinding(final SetupPasswordActivity target, View source) {
        this.target = target;

        View view;
        // actionIcon1
        view = Utils.findRequiredView(source, R.id.actionIcon1, "method 'onActionIcon1Clicked'");
        this.icon1View = view;
        // The tag numbers follow the view order: 0 for actionIcon1, 1 for actionIcon2, 2 for
        // actionBtn.
        view.setOnClickListener(new PasswordActionClickListener(target, 0));
        // actionIcon2
        view = Utils.findRequiredView(source, R.id.actionIcon2, "method 'onActionIcon2Clicked'");
        this.icon2View = view;
        view.setOnClickListener(new PasswordActionClickListener(target, 1));
        // actionBtn
        view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        this.actionButtonView = view;
        view.setOnClickListener(new PasswordActionClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        // A second unbind throws, because target is nulled on the first.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // actionIcon1
        this.icon1View.setOnClickListener(null);
        this.icon1View = null;
        // actionIcon2
        this.icon2View.setOnClickListener(null);
        this.icon2View = null;
        // actionBtn
        this.actionButtonView.setOnClickListener(null);
        this.actionButtonView = null;
    }
}
