/*
 * Connects the two action buttons of EditDishesDescFragment to click listeners tagged 0 and 1, and
 * keeps the views so that unbind can detach them.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EditDishesDescFragment_ViewBinding implements Unbinder {
    public EditDishesDescFragment target;

    public View actionBtn1View;
    public View actionBtn2View;

    public EditDishesDescFragment_ViewBinding(EditDishesDescFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, 2131361859, "method 'onActionBtn1Clicked'");
        actionBtn1View = view;
        view.setOnClickListener(new EditDishesDescClickListener(target, 0));

        view = Utils.findRequiredView(source, 2131361860, "method 'onActionBtn2Clicked'");
        actionBtn2View = view;
        view.setOnClickListener(new EditDishesDescClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        // unbind may run only once; a second call throws because target is already null.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each listener is removed before its view reference is dropped, so the view no longer
        // holds a listener built with the fragment.
        this.actionBtn1View.setOnClickListener(null);
        this.actionBtn1View = null;
        this.actionBtn2View.setOnClickListener(null);
        this.actionBtn2View = null;
    }
}
