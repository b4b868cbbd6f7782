/*
 * Connects the four clickable views of ReturnWaresActivity to ReturnWaresClickListener instances
 * and removes them on unbind. Indices 0 to 3 follow the order panelLayout, panel2Layout,
 * panel3Layout, actionBtn, which matches the handler named in each lookup's description. A missing
 * id makes findRequiredView throw with that description.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReturnWaresActivity_ViewBinding implements Unbinder {
    public ReturnWaresActivity target;

    public View view1;
    public View view2;
    public View view3;
    public View view4;

    public ReturnWaresActivity_ViewBinding(ReturnWaresActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.panelLayout, "method 'onPanelLayoutClick'");
        view1 = view;
        view.setOnClickListener(new ReturnWaresClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.panel2Layout, "method 'onPanel2LayoutClicked'");
        view2 = view;
        view.setOnClickListener(new ReturnWaresClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.panel3Layout, "method 'onPanel3LayoutClicked'");
        view3 = view;
        view.setOnClickListener(new ReturnWaresClickListener(target, 2));
        view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        view4 = view;
        view.setOnClickListener(new ReturnWaresClickListener(target, 3));
    }

    @Override
    public final void unbind() {
        // A second unbind throws. After the first, all four views have no click listener and are
        // no longer held here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
    }
}
