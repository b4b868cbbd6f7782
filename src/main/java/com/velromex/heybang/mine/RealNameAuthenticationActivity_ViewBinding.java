/*
 * Connects the activity's action button to onActionBtnClicked through ActionClickListener2, and
 * disconnects it on unbind.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class RealNameAuthenticationActivity_ViewBinding implements Unbinder {
    public RealNameAuthenticationActivity target;
    public View actionBtnView;

    public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the layout has no actionBtn, and its message names the
        // bound method.
        view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        actionBtnView = view;
        view.setOnClickListener(new ActionClickListener2(target, 12));
    }

    @Override
    public final void unbind() {
        // A second unbind throws because the first one clears target. Removing the listener stops
        // the button from calling into the activity.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        actionBtnView.setOnClickListener(null);
        actionBtnView = null;
    }
}
