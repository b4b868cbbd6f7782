/*
 * Butter Knife view binding for IncreaseAddressActivity: the constructor finds the region row and
 * the submit button and attaches an IncreaseAddressClickListener to each, with indexes 0 and 1;
 * unbind detaches both.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class IncreaseAddressActivity_ViewBinding implements Unbinder {
    public IncreaseAddressActivity target;

    public View viewRegion;
    public View viewSubmit;

    public IncreaseAddressActivity_ViewBinding(IncreaseAddressActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.selectRegion, "method 'onRegionClicked'");
        viewRegion = view;
        view.setOnClickListener(new IncreaseAddressClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClicked'");
        viewSubmit = view;
        view.setOnClickListener(new IncreaseAddressClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        // unbind may run only once; a second call throws because target has already been cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        viewRegion.setOnClickListener(null);
        viewRegion = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
