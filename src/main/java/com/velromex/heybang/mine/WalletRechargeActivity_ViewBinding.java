/*
 * Binds the three clickable views of WalletRechargeActivity to its click handlers and later
 * releases them. The constructor finds panel4Section1, panel4Section2 and panel_action_btn in
 * source. It gives each a DebouncingOnClickListener that calls the matching method on target.
 * unbind may run only once, because a second call throws.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class WalletRechargeActivity_ViewBinding implements Unbinder {
    public WalletRechargeActivity target;

    public View panel4Section1View;
    public View panel4Section2View;
    public View actionBtnView;

    public WalletRechargeActivity_ViewBinding(WalletRechargeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing, and the description string names the
        // bound method for that error.
        view = Utils.findRequiredView(source, R.id.panel4Section1, "method 'onPanel4Section1Clicked'");
        panel4Section1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPanel4Section1Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.panel4Section2, "method 'onPanel4Section2Clicked'");
        panel4Section2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPanel4Section2Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.panel_action_btn, "method 'onActionBtnClicked'");
        actionBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) { target.onActionBtnClicked(); }
        });
    }

    @Override
    public final void unbind() {
        // A cleared target means unbind already ran, so a repeat call throws instead of touching
        // null views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, then each listener is removed and its view reference dropped,
        // so the views no longer call into the activity.
        target = null;

        panel4Section1View.setOnClickListener(null);
        panel4Section1View = null;
        panel4Section2View.setOnClickListener(null);
        panel4Section2View = null;
        actionBtnView.setOnClickListener(null);
        actionBtnView = null;
    }
}
