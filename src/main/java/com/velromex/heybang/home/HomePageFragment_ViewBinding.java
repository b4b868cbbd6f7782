/*
 * Wires the floating button's click for a HomePageFragment and removes it on unbind; the button is
 * found by resource id and kept in a field so that unbind can clear its listener.
 */
package com.velromex.heybang.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.cate.CateActionClickListener;

public class HomePageFragment_ViewBinding implements Unbinder {
    public HomePageFragment target;

    public View view7f0a020f;

    public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, 2131362319, "method 'onFloatingBtnClicked'");
        view7f0a020f = view;
        view.setOnClickListener(new CateActionClickListener(target, 12));
    }

    @Override
    public final void unbind() {
        // A second unbind throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0a020f.setOnClickListener(null);
        view7f0a020f = null;
    }
}
