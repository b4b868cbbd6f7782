/*
 * Binds the complaint detail screen's two action buttons to onActionBtn1Clicked and
 * onActionBtn2Clicked with debouncing listeners, and keeps the views so unbind can detach them.
 * Lookup throws if an id is missing from the source view. unbind throws on a second call, because
 * it sets target to null first.
 */
package com.velromex.heybang.mall;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class OrderComplainDetailActivity_ViewBinding implements Unbinder {
    public OrderComplainDetailActivity target;

    public View actionBtn1View;
    public View actionBtn2View;

    public OrderComplainDetailActivity_ViewBinding(final OrderComplainDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.actionBtn1, "method 'onActionBtn1Clicked'");
        actionBtn1View = view;
        // The debounce here and isFastClick in the handlers both suppress quick repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionBtn1Clicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.actionBtn2, "method 'onActionBtn2Clicked'");
        actionBtn2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionBtn2Clicked();
            }
        });
    }

    @Override
    @CallSuper
    public final void unbind() {
        // A second unbind fails here, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners lets the activity be released even if the views live on.
        actionBtn1View.setOnClickListener(null);
        actionBtn1View = null;
        actionBtn2View.setOnClickListener(null);
        actionBtn2View = null;
    }
}
