/*
 * Binds region_layout to index 0 and actionBtn to index 1 of ReviseAddressClickListener, matching
 * onRegionClicked and onClicked, and removes both listeners on unbind. A missing id makes
 * findRequiredView throw with the method named in its description.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReviseAddressActivity_ViewBinding implements Unbinder {
    public ReviseAddressActivity target;

    public View view1;
    public View view2;

    public ReviseAddressActivity_ViewBinding(ReviseAddressActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.region_layout, "method 'onRegionClicked'");
        view1 = view;
        view.setOnClickListener(new ReviseAddressClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onClicked'");
        view2 = view;
        view.setOnClickListener(new ReviseAddressClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        // Only one unbind is allowed, and a repeat call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
    }
}
