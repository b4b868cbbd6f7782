/*
 * Connects the four tappable views of LogisticsCompanyDetailActivity to
 * LogisticsCompanyDetailClickListener instances built with the activity and codes 0 to 3, and
 * detaches them on unbind. The lookups use ButterKnife's findRequiredView, which throws if an id
 * is absent, and the quoted method name appears in that error. The views are kept in fields so
 * that unbind can remove their listeners.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class LogisticsCompanyDetailActivity_ViewBinding implements Unbinder {

    public LogisticsCompanyDetailActivity target;
    public View actionBtn1View;
    public View actionBtn2View;
    public View panelLayout6View;
    public View actionBtnView;

    public LogisticsCompanyDetailActivity_ViewBinding(LogisticsCompanyDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.actionBtn1, "method 'onActionBtn1Clicked'");
        actionBtn1View = view;
        view.setOnClickListener(new LogisticsCompanyDetailClickListener(target, 0x0));
        view = Utils.findRequiredView(source, R.id.actionBtn2, "method 'onActionBtn2Clicked'");
        actionBtn2View = view;
        view.setOnClickListener(new LogisticsCompanyDetailClickListener(target, 0x1));
        view = Utils.findRequiredView(source, R.id.panelLayout6, "method 'onPanelLayout6Clicked'");
        panelLayout6View = view;
        view.setOnClickListener(new LogisticsCompanyDetailClickListener(target, 0x2));
        view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionBtnClicked'");
        actionBtnView = view;
        view.setOnClickListener(new LogisticsCompanyDetailClickListener(target, 0x3));
    }

    @Override
    public final void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Clearing target first makes a second unbind fail fast with the exception above.
        target = null;

        // Each listener is set to null before the reference is dropped, so the views no longer
        // reach the activity through these listeners.
        actionBtn1View.setOnClickListener(null);
        actionBtn1View = null;
        actionBtn2View.setOnClickListener(null);
        actionBtn2View = null;
        panelLayout6View.setOnClickListener(null);
        panelLayout6View = null;
        actionBtnView.setOnClickListener(null);
        actionBtnView = null;
    }

}
