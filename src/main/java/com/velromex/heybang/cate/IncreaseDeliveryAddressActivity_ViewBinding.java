/*
 * Binds the region view and the submit view of IncreaseDeliveryAddressActivity to
 * IncreaseAddressClickListener instances, index 0 and 1, and keeps both views so unbind can detach
 * them.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class IncreaseDeliveryAddressActivity_ViewBinding implements Unbinder {
    public IncreaseDeliveryAddressActivity target;

    public View regionView;

    public View submitView;

    public IncreaseDeliveryAddressActivity_ViewBinding(IncreaseDeliveryAddressActivity target,
                                                       View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the view is missing; the description text names the handler
        // method for that error.
        view = Utils.findRequiredView(source, R.id.regionView, "method 'onRegionClicked'");
        regionView = view;
        view.setOnClickListener(new IncreaseAddressClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.actionSubmitView, "method 'onClicked'");
        submitView = view;
        view.setOnClickListener(new IncreaseAddressClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        // A second unbind throws, because the first one clears target.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        this.regionView.setOnClickListener(null);
        this.regionView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
    }
}
