/*
 * ButterKnife-style binding that finds three required views in the layout and gives each a
 * DeliverWaresClickListener with its own mode, 0 to 2; unbind later removes those listeners.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DeliverWaresActivity_ViewBinding implements Unbinder {

    public DeliverWaresActivity target;
    public View panel1ActionView;
    public View panel1LayoutView;
    public View panel2LayoutView;


    public DeliverWaresActivity_ViewBinding(DeliverWaresActivity activity, View view) {
        this.target = activity;

        // findRequiredView throws when the id is missing, and its message names the method in the
        // given description.
        panel1ActionView = Utils.findRequiredView(view, 2131362901, "method 'onPanel1ActionClicked'");
        panel1ActionView.setOnClickListener(new DeliverWaresClickListener(activity, 0));

        panel1LayoutView = Utils.findRequiredView(view, 2131362966, "method 'onPanel1LayoutClicked'");
        panel1LayoutView.setOnClickListener(new DeliverWaresClickListener(activity, 1));

        panel2LayoutView = Utils.findRequiredView(view, 2131363100, "method 'onPanel2LayoutClicked'");
        panel2LayoutView.setOnClickListener(new DeliverWaresClickListener(activity, 2));
    }


    @Override
    public final void unbind() {
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        // Listeners are removed before the views are dropped so the views no longer hold the
        // activity.
        panel1ActionView.setOnClickListener(null);
        panel1ActionView = null;

        panel1LayoutView.setOnClickListener(null);
        panel1LayoutView = null;

        panel2LayoutView.setOnClickListener(null);
        panel2LayoutView = null;
    }

}
