/*
 * Wires the description fragment's two action buttons to EditWaresDescClickListener instances
 * (indices 0 and 1) and removes them again in unbind.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class EditWaresDescFragment_ViewBinding implements Unbinder {
    public EditWaresDescFragment target;

    public View actionBtn1View;
    public View actionBtn2View;

    public EditWaresDescFragment_ViewBinding(EditWaresDescFragment target, View source) {
        this.target = target;

        // findRequiredView fails with the given description when the id is missing from the
        // layout.
        View view = Utils.findRequiredView(source, R.id.actionBtn1, "method 'onActionBtn1Clicked'");
        actionBtn1View = view;
        view.setOnClickListener(new EditWaresDescClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.actionBtn2, "method 'onActionBtn2Clicked'");
        actionBtn2View = view;
        view.setOnClickListener(new EditWaresDescClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        // target is cleared first, so a second unbind call throws instead of touching views that
        // were already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Removing the listeners lets the click handlers release the fragment.
        actionBtn1View.setOnClickListener(null);
        actionBtn1View = null;
        actionBtn2View.setOnClickListener(null);
        actionBtn2View = null;
    }
}
