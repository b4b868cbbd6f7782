/*
 * Connects the preview layout and both action buttons of ReceiptDetailActivity to
 * ReceiptClickListener instances that share the target and differ by the index 0, 1 or 2. unbind
 * removes the three listeners and references once and throws on a second call.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReceiptDetailActivity_ViewBinding implements Unbinder {
    public ReceiptDetailActivity target;

    public View viewActionLayout;
    public View viewActionBtn1;
    public View viewActionBtn2;

    public ReceiptDetailActivity_ViewBinding(ReceiptDetailActivity target, View source) {
        this.target = target;

        // Each findRequiredView throws if the layout lacks that id, and the string names the
        // handler in the error message.
        viewActionLayout = Utils.findRequiredView(source, R.id.actionLayout, "method 'onActionLayoutClicked'");
        viewActionLayout.setOnClickListener(new ReceiptClickListener(target, 0));
        viewActionBtn1 = Utils.findRequiredView(source, R.id.actionBtn1, "method 'onActionBtnClicked'");
        viewActionBtn1.setOnClickListener(new ReceiptClickListener(target, 1));
        viewActionBtn2 = Utils.findRequiredView(source, R.id.actionBtn2, "method 'onActionBtnClicked'");
        viewActionBtn2.setOnClickListener(new ReceiptClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        // target also serves as the bound flag, so it is cleared before the views are released.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        this.viewActionLayout.setOnClickListener(null);
        this.viewActionLayout = null;
        this.viewActionBtn1.setOnClickListener(null);
        this.viewActionBtn1 = null;
        this.viewActionBtn2.setOnClickListener(null);
        this.viewActionBtn2 = null;
    }
}
