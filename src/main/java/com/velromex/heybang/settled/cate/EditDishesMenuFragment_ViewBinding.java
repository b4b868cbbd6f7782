/*
 * Binds the panel action and the two action buttons of EditDishesMenuFragment, giving each an
 * EditDishesMenuClickListener with an index from 0 to 2 in binding order. unbind removes the
 * listeners and throws if the binding was already cleared.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class EditDishesMenuFragment_ViewBinding implements Unbinder {

    public EditDishesMenuFragment target;

    public View panel1Action;
    public View actionBtn1;
    public View actionBtn2;

    public EditDishesMenuFragment_ViewBinding(EditDishesMenuFragment target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing, naming the handler method from the
        // description string.
        View actionSource = Utils.findRequiredView(source, R.id.panel1Action, "method 'onPanel1ActionClicked'");
        panel1Action = actionSource;
        actionSource.setOnClickListener(new EditDishesMenuClickListener(target, 0));

        actionSource = Utils.findRequiredView(source, R.id.actionBtn1, "method 'onActionBtn1Clicked'");
        actionBtn1 = actionSource;
        actionSource.setOnClickListener(new EditDishesMenuClickListener(target, 1));

        actionSource = Utils.findRequiredView(source, R.id.actionBtn2, "method 'onActionBtn2Clicked'");
        actionBtn2 = actionSource;
        actionSource.setOnClickListener(new EditDishesMenuClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        EditDishesMenuFragment realTarget = this.target;
        if (realTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the listeners, so a second unbind fails at the null check
        // above.
        this.target = null;

        panel1Action.setOnClickListener(null);
        panel1Action = null;

        actionBtn1.setOnClickListener(null);
        actionBtn1 = null;

        actionBtn2.setOnClickListener(null);
        actionBtn2 = null;
    }
}
