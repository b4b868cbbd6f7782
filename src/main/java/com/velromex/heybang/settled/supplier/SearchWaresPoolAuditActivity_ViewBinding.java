/*
 * Connects the search dialog's three clickable views to SearchWaresPoolAuditActivity. Each view is
 * found in the root by id, kept in a field and given a SearchWaresPoolAuditClickListener with the
 * activity and an index from 0 to 2, in the order of the handler names in the description strings.
 * unbind removes the listeners and references once; a second call throws because target is already
 * null.
 */
package com.velromex.heybang.settled.supplier;

import com.velromex.heybang.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchWaresPoolAuditActivity_ViewBinding implements Unbinder {

    public SearchWaresPoolAuditActivity target;
    public View actionBtn1View;
    public View actionBtn2View;
    public View outsideAreaView;

    public SearchWaresPoolAuditActivity_ViewBinding(SearchWaresPoolAuditActivity target, View root) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(root, R.id.actionBtn1, "method 'onActionBtn1Clicked'");
        actionBtn1View = view;
        view.setOnClickListener(new SearchWaresPoolAuditClickListener(target, 0));

        view = Utils.findRequiredView(root, R.id.actionBtn2, "method 'onActionBtn2Clicked'");
        actionBtn2View = view;
        view.setOnClickListener(new SearchWaresPoolAuditClickListener(target, 1));

        view = Utils.findRequiredView(root, R.id.outsideArea, "method 'onOutsideAreaClicked'");
        outsideAreaView = view;
        view.setOnClickListener(new SearchWaresPoolAuditClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        actionBtn1View.setOnClickListener(null); actionBtn1View = null;

        actionBtn2View.setOnClickListener(null); actionBtn2View = null;

        outsideAreaView.setOnClickListener(null); outsideAreaView = null;
    }
}
