/*
 * Routes taps on the two action buttons of AfterSaleDetailActivity to
 * AfterSaleActionClickListener: kind 0 for actionBtn1 and kind 1 for actionBtn2. Both views are
 * required, so a layout without either id throws when the binding is built. unbind removes both
 * listeners, and a second call throws because the first clears target.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class AfterSaleDetailActivity_ViewBinding implements Unbinder {
    public AfterSaleDetailActivity target;
    public View actionBtn1View;
    public View actionBtn2View;

    public AfterSaleDetailActivity_ViewBinding(AfterSaleDetailActivity afterSaleDetailActivity, View view) {
        this.target = afterSaleDetailActivity;
        View findRequiredView = Utils.findRequiredView(view, R.id.actionBtn1, "method 'onActionBtn1Clicked'");
        this.actionBtn1View = findRequiredView;
        findRequiredView.setOnClickListener(new AfterSaleActionClickListener(afterSaleDetailActivity, 0));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.actionBtn2, "method 'onActionBtn2Clicked'");
        this.actionBtn2View = findRequiredView2;
        findRequiredView2.setOnClickListener(new AfterSaleActionClickListener(afterSaleDetailActivity, 1));
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        if (this.target != null) {
            this.target = null;
            // Each listener is cleared before its view reference is dropped, so the buttons no
            // longer reach the activity through their listeners.
            this.actionBtn1View.setOnClickListener(null);
            this.actionBtn1View = null;
            this.actionBtn2View.setOnClickListener(null);
            this.actionBtn2View = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
