/*
 * Connects the activity's actionBtn view to onActionBtnClicked through a CateActionClickListener
 * with mode 0, and removes that listener on unbind.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class CateAfterSaleActivity_ViewBinding implements Unbinder {
    public CateAfterSaleActivity target;
    public View actionButton;

    public CateAfterSaleActivity_ViewBinding(final CateAfterSaleActivity target, final View source) {
        this.target = target;
        // findRequiredView fails if the layout has no actionBtn; the description string names the
        // method for that error.
        View view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        this.actionButton = view;
        view.setOnClickListener(new CateActionClickListener(target, 0));
    }

    @Override
    public final void unbind() {
        // Unbinding twice throws, since the first call clears target.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.actionButton.setOnClickListener(null);
            this.actionButton = null;
        }
    }
}
