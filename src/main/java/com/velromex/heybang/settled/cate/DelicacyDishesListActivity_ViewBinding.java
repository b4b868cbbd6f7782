/*
 * Finds the five controls of the dish list's bottom bar and routes their clicks to the activity
 * through DelicacyDishesListClickListener, giving each its own index from 0 to 4. unbind detaches
 * those listeners and drops every reference, and it may run only once per binding.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class DelicacyDishesListActivity_ViewBinding implements Unbinder {
    public DelicacyDishesListActivity target;

    public View action_checkBox;
    public View action_text;
    public View action_btn1;
    public View action_btn2;
    public View action_btn3;

    public DelicacyDishesListActivity_ViewBinding(DelicacyDishesListActivity activity, View view) {
        target = activity;

        // findRequiredView fails if the id is missing from the layout, and the string names the
        // handler for that error message.
        action_checkBox = Utils.findRequiredView(view, R.id.actionCheckBox, "method 'onActionCheckBoxClicked'");
        action_checkBox.setOnClickListener(new DelicacyDishesListClickListener(activity, 0));

        action_text = Utils.findRequiredView(view, R.id.actionText, "method 'onActionTextClicked'");
        action_text.setOnClickListener(new DelicacyDishesListClickListener(activity, 1));

        action_btn1 = Utils.findRequiredView(view, R.id.actionBtn1, "method 'onActionBtn1Clicked'");
        action_btn1.setOnClickListener(new DelicacyDishesListClickListener(activity, 2));

        action_btn2 = Utils.findRequiredView(view, R.id.actionBtn2, "method 'onActionBtn2Clicked'");
        action_btn2.setOnClickListener(new DelicacyDishesListClickListener(activity, 3));

        action_btn3 = Utils.findRequiredView(view, R.id.actionBtn3, "method 'onActionBtn3Clicked'");
        action_btn3.setOnClickListener(new DelicacyDishesListClickListener(activity, 4));
    }

    @Override
    public final void unbind() {
        // A second unbind throws, because the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        action_checkBox.setOnClickListener(null);
        action_checkBox = null;
        action_text.setOnClickListener(null);
        action_text = null;
        action_btn1.setOnClickListener(null);
        action_btn1 = null;
        action_btn2.setOnClickListener(null);
        action_btn2 = null;
        action_btn3.setOnClickListener(null);
        action_btn3 = null;
    }
}
