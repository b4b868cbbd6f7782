/*
 * Attaches click listeners to five views of the deprecated video editor layout, each a
 * ClickListener built only from an index, and keeps no references to the target or the views.
 */
package com.velromex.heybang.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.drinks.ClickListener;

public class PartakeVideoActivityBak_ViewBinding implements Unbinder {
    private boolean unbound;

    /**
     * The target is accepted but not stored, so none of the listeners holds the activity.
     */
    public PartakeVideoActivityBak_ViewBinding(PartakeVideoActivityBak target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.panelVideo, "method 'onPanelVideoClicked'");
        // Indexes 7 to 11 follow lookup order: panelVideo, panel2Section1, bottomAction1,
        // bottomAction2, bottomActionBtn.
        view.setOnClickListener(new ClickListener(7));
        view = Utils.findRequiredView(source, R.id.panel2Section1, "method 'onPanel2Section1Clicked'");
        view.setOnClickListener(new ClickListener(8));
        view = Utils.findRequiredView(source, R.id.bottomAction1, "method 'onBottomAction1Clicked'");
        view.setOnClickListener(new ClickListener(9));
        view = Utils.findRequiredView(source, R.id.bottomAction2, "method 'onBottomAction2Clicked'");
        view.setOnClickListener(new ClickListener(10));
        view = Utils.findRequiredView(source, R.id.bottomActionBtn, "method 'onBottomActionBtnClicked'");
        view.setOnClickListener(new ClickListener(11));
    }

    @Override
    public final void unbind() {
        // With no references stored, there is nothing to clear; only a repeated unbind throws.
        if (unbound) throw new IllegalStateException("Bindings already cleared.");
        unbound = true;
    }
}
