/*
 * Connects the receipt detail screen's three clickable views to the activity and releases them on
 * unbind. Each view gets a ReceiptActionClickListener with its own mode: 0 for actionLayout, and 1
 * and 2 for the two buttons, which both lead to onActionBtnClicked.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class CateReceiptDetailActivity_ViewBinding implements Unbinder {

    public CateReceiptDetailActivity target;

    public View actionLayoutView;
    public View actionBtn1View;
    public View actionBtn2View;

    public CateReceiptDetailActivity_ViewBinding(CateReceiptDetailActivity target, View source) {
        this.target = target;

        actionLayoutView = Utils.findRequiredView(source, R.id.actionLayout, "method 'onActionLayoutClicked'");
        actionLayoutView.setOnClickListener(new ReceiptActionClickListener(target, 0));

        actionBtn1View = Utils.findRequiredView(source, R.id.actionBtn1, "method 'onActionBtnClicked'");
        actionBtn1View.setOnClickListener(new ReceiptActionClickListener(target, 1));

        actionBtn2View = Utils.findRequiredView(source, R.id.actionBtn2, "method 'onActionBtnClicked'");
        actionBtn2View.setOnClickListener(new ReceiptActionClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        CateReceiptDetailActivity target = this.target;
        // unbind may run only once: target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Each listener is removed before its view reference is dropped, so the views no longer
        // call into the activity.
        actionLayoutView.setOnClickListener(null);
        actionLayoutView = null;

        actionBtn1View.setOnClickListener(null);
        actionBtn1View = null;

        actionBtn2View.setOnClickListener(null);
        actionBtn2View = null;
    }
}
