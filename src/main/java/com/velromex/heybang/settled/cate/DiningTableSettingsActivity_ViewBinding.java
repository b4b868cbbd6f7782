/*
 * Binds the btnAction view of DiningTableSettingsActivity to an ActionClickListener2 with code 17
 * that targets the activity. unbind removes that listener and drops both references; calling it a
 * second time throws IllegalStateException.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.mine.ActionClickListener2;

public class DiningTableSettingsActivity_ViewBinding implements Unbinder {
    public DiningTableSettingsActivity target;

    public View actionBtnView;

    public DiningTableSettingsActivity_ViewBinding(final DiningTableSettingsActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no btnAction view.
        view = Utils.findRequiredView(source, R.id.btnAction, "method 'onActionBtnClicked'");
        actionBtnView = view;
        view.setOnClickListener(new ActionClickListener2(target, 17));
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        actionBtnView.setOnClickListener(null);
        actionBtnView = null;
    }
}
