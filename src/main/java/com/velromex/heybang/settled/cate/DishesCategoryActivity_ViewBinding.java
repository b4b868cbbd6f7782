/*
 * Binds the actionLayout view of DishesCategoryActivity to an ActionClickListener2 with code 18
 * that targets the activity. unbind removes that listener and drops both references; calling it a
 * second time throws IllegalStateException.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.mine.ActionClickListener2;

public class DishesCategoryActivity_ViewBinding implements Unbinder {
    public DishesCategoryActivity target;

    public View actionLayoutView;

    public DishesCategoryActivity_ViewBinding(final DishesCategoryActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no actionLayout view.
        view = Utils.findRequiredView(source, R.id.actionLayout, "method 'onActionLayoutClicked'");
        actionLayoutView = view;
        view.setOnClickListener(new ActionClickListener2(target, 18));
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        actionLayoutView.setOnClickListener(null);
        actionLayoutView = null;
    }
}
