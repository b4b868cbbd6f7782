/*
 * Binds DishesGroupingActivity's floating action button for ButterKnife. The constructor finds the
 * required view and gives it an ActionClickListener2 built from the target and 19. unbind removes
 * that listener and drops both references; a second unbind throws IllegalStateException.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.mine.ActionClickListener2;

public class DishesGroupingActivity_ViewBinding implements Unbinder {

    public DishesGroupingActivity target;
    public View actionButton;

    public DishesGroupingActivity_ViewBinding(DishesGroupingActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.floating_action_button, "method 'onActionBtnClicked'");
        this.actionButton = view;
        view.setOnClickListener(new ActionClickListener2(target, 19));
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        this.actionButton.setOnClickListener(null);
        this.actionButton = null;
    }

}
