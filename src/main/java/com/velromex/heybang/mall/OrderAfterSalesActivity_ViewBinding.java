/*
 * Wires the activity's three after-sale action views to its click handlers, and detaches them
 * again. The constructor looks up each view in the source view, keeps a reference to it and
 * installs a debouncing listener that forwards to the matching onActionTypeNClicked method. unbind
 * clears the target and every listener, and may be called only once.
 */
package com.velromex.heybang.mall;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class OrderAfterSalesActivity_ViewBinding implements Unbinder {
    public OrderAfterSalesActivity target;

    public View actionType1View;
    public View actionType2View;
    public View actionType3View;

    public OrderAfterSalesActivity_ViewBinding(final OrderAfterSalesActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source; the description string names
        // the handler that could not be bound.
        view = Utils.findRequiredView(source, R.id.actionType1, "method 'onActionType1Clicked'");
        actionType1View = view;
        // DebouncingOnClickListener drops quick repeat clicks before doClick runs, on top of the
        // handler's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionType1Clicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.actionType2, "method 'onActionType2Clicked'");
        actionType2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionType2Clicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.actionType3, "method 'onActionType3Clicked'");
        actionType3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionType3Clicked();
            }
        });
    }

    @Override
    @CallSuper
    public final void unbind() {
        // A second unbind throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners releases the anonymous classes that capture target, so the views
        // no longer hold the activity.
        actionType1View.setOnClickListener(null);
        actionType1View = null;
        actionType2View.setOnClickListener(null);
        actionType2View = null;
        actionType3View.setOnClickListener(null);
        actionType3View = null;
    }
}
