/*
 * Wires the five icon views of RefundDetailActivity to click listeners and removes that wiring on
 * unbind. The constructor looks up each icon by id, keeps it in view1 to view5, and gives it a
 * RefundDetailDebounceListener built with the activity and a distinct index from 0 to 4. unbind
 * may run only once, and it clears both the listeners and the stored views.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RefundDetailActivity_ViewBinding implements Unbinder {
    public RefundDetailActivity target;

    public View view1;
    public View view2;
    public View view3;
    public View view4;
    public View view5;

    public RefundDetailActivity_ViewBinding(RefundDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException that names this description when the id
        // is missing from source, so all five icons must exist in the layout.
        view = Utils.findRequiredView(source, R.id.panel2Icon1, "method 'onViewClicked'");
        view1 = view;
        view.setOnClickListener(new RefundDetailDebounceListener(target, 0));
        view = Utils.findRequiredView(source, R.id.panel2Icon2, "method 'onViewClicked'");
        view2 = view;
        view.setOnClickListener(new RefundDetailDebounceListener(target, 1));
        view = Utils.findRequiredView(source, R.id.panel2Icon3, "method 'onViewClicked'");
        view3 = view;
        view.setOnClickListener(new RefundDetailDebounceListener(target, 2));
        view = Utils.findRequiredView(source, R.id.panel2Icon4, "method 'onViewClicked'");
        view4 = view;
        view.setOnClickListener(new RefundDetailDebounceListener(target, 3));
        view = Utils.findRequiredView(source, R.id.panel2Icon5, "method 'onViewClicked'");
        view5 = view;
        view.setOnClickListener(new RefundDetailDebounceListener(target, 4));
    }

    @Override
    public final void unbind() {
        // A second call throws here instead of failing later on the view fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each listener holds the activity, so clearing it stops the view from keeping the
        // activity reachable.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
    }
}
