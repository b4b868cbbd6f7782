/*
 * Connects the complaint screen's reason row and submit button to onReasonLayoutClicked and
 * onActionBtnClicked through debouncing click listeners. Each view is kept so that unbind can
 * remove its listener and release the activity; unbind throws if called twice.
 */
package com.velromex.heybang.mall;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class OrderComplainActivity_ViewBinding implements Unbinder {
    public OrderComplainActivity target;

    public View reasonLayoutView;
    public View actionBtnView;

    public OrderComplainActivity_ViewBinding(final OrderComplainActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws, and the description names the handler that could not be bound.
        view = Utils.findRequiredView(source, R.id.reasonLayout, "method 'onReasonLayoutClicked'");
        reasonLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReasonLayoutClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        actionBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionBtnClicked();
            }
        });
    }

    @Override
    @CallSuper
    public final void unbind() {
        // target is set to null first, so a second call fails here before touching the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing each listener before dropping the view releases the anonymous listeners that
        // capture the activity.
        reasonLayoutView.setOnClickListener(null);
        reasonLayoutView = null;
        actionBtnView.setOnClickListener(null);
        actionBtnView = null;
    }
}
