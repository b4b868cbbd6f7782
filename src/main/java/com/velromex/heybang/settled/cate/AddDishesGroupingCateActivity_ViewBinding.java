/*
 * Binds the action button of AddDishesGroupingCateActivity to an ActionClickListener2 for the
 * target, and releases it in unbind. The button id is required, so a layout without it makes
 * construction throw.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.mine.ActionClickListener2;

public class AddDishesGroupingCateActivity_ViewBinding implements Unbinder {
    public AddDishesGroupingCateActivity target;

    public View actionButton;

    @UiThread
    public AddDishesGroupingCateActivity_ViewBinding(AddDishesGroupingCateActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        actionButton = view;
        view.setOnClickListener(new ActionClickListener2(target, 14));
    }

    @Override
    public final void unbind() {
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        this.actionButton.setOnClickListener(null);
        this.actionButton = null;
    }
}
