/*
 * Butter Knife view binding for DelicacyEntryFragment. The constructor finds the region view and
 * the next view by id and gives them DelicacyEntryButtonListener instances tagged 0 and 1. unbind
 * detaches both listeners and drops the references.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public
class DelicacyEntryFragment_ViewBinding implements Unbinder {

    public DelicacyEntryFragment target;

    public View regionView;
    public View nextButtonView;


    @Override
    public final void unbind() {
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        regionView.setOnClickListener(null);
        regionView = null;
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
    }


    public DelicacyEntryFragment_ViewBinding(final DelicacyEntryFragment target, final View view) {
        this.target = target;
        this.regionView = Utils.findRequiredView(view, 2131362259, "method 'onRegionClicked'");
        this.regionView.setOnClickListener(new DelicacyEntryButtonListener(target, 0));
        this.nextButtonView = Utils.findRequiredView(view, 2131361858, "method 'onNextBtnClicked'");
        this.nextButtonView.setOnClickListener(new DelicacyEntryButtonListener(target, 1));
    }
}
