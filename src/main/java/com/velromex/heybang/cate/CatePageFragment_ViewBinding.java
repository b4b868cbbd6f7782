/*
 * Binds the location layout's clicks to CatePageFragment through CateActionClickListener in mode
 * 5, and removes that binding on unbind.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CatePageFragment_ViewBinding implements Unbinder {
    public CatePageFragment target;
    public View view2;

    public CatePageFragment_ViewBinding(final CatePageFragment target, final View source) {
        this.target = target;
        // If the view is missing, findRequiredView throws, and the description string is used in
        // the error.
        final View view = Utils.findRequiredView(source, 2131363682, "method 'onTabLocationLayoutClicked'");
        this.view2 = view;
        view.setOnClickListener(new CateActionClickListener(target, 5));
    }

    @Override
    public final void unbind() {
        // Calling unbind a second time throws because target is already null.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.view2.setOnClickListener(null);
        this.view2 = null;
    }
}
