/*
 * Connects three views of EditDishesGroupingActivity to click listeners indexed 0 to 2. The
 * description strings name the handler each view is bound for: onActionTextClicked for the first
 * two and onActionBtnClicked for the third. unbind detaches and drops all three.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EditDishesGroupingActivity_ViewBinding implements Unbinder {
    public EditDishesGroupingActivity target;

    public View actionTextView1;
    public View actionTextView2;
    public View actionBtnView;

    public EditDishesGroupingActivity_ViewBinding(EditDishesGroupingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is absent from source.
        view = Utils.findRequiredView(source, 2131361924, "method 'onActionTextClicked'");
        actionTextView1 = view;
        view.setOnClickListener(new EditDishesGroupingClickListener(target, 0));

        view = Utils.findRequiredView(source, 2131363364, "method 'onActionTextClicked'");
        actionTextView2 = view;
        view.setOnClickListener(new EditDishesGroupingClickListener(target, 1));

        view = Utils.findRequiredView(source, 2131361858, "method 'onActionBtnClicked'");
        actionBtnView = view;
        view.setOnClickListener(new EditDishesGroupingClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        // A second unbind throws because target was already cleared.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        this.actionTextView1.setOnClickListener(null);
        this.actionTextView1 = null;
        this.actionTextView2.setOnClickListener(null);
        this.actionTextView2 = null;
        this.actionBtnView.setOnClickListener(null);
        this.actionBtnView = null;
    }
}
