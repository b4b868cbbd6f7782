/*
 * Finds the region panel and the action button in the source view and gives each a
 * ReviseAddressClickListener for the target, with index 0 and 1. It keeps both views so unbind can
 * detach the listeners.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReviseDeliveryAddressActivity_ViewBinding implements Unbinder {

    public ReviseDeliveryAddressActivity target;

    public View regionView;
    public View submitView;

    public ReviseDeliveryAddressActivity_ViewBinding(ReviseDeliveryAddressActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing; the string only describes the view in
        // that error.
        View view1 = Utils.findRequiredView(source, 2131362263, "method 'onRegionClicked'");
        regionView = view1;
        view1.setOnClickListener(new ReviseAddressClickListener(target, 0));
        View view2 = Utils.findRequiredView(source, 2131361858, "method 'onClicked'");
        submitView = view2;
        view2.setOnClickListener(new ReviseAddressClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        // Unbind works once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        regionView.setOnClickListener(null);
        regionView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
