/*
 * Connects three clickable views of the fragment's layout to its handlers. The constructor finds
 * each required view by id and gives it a PartnerCenterClickListener with index 0, 1 or 2; the
 * description strings name onActionBtn1Clicked, onCardViewClicked and onActionBtnClicked. unbind
 * undoes this and may run only once.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class PartnerCenterFragment3_ViewBinding implements Unbinder {
    public PartnerCenterFragment3 target;
    public View actionBtn1View;
    public View cardView;
    public View actionBtnView;

    public PartnerCenterFragment3_ViewBinding(PartnerCenterFragment3 partnerCenterFragment3, View view) {
        this.target = partnerCenterFragment3;
        // findRequiredView fails when the id is missing from the layout, and the description
        // string goes into that error message.
        View findRequiredView = Utils.findRequiredView(view, R.id.action_button_1, "method 'onActionBtn1Clicked'");
        this.actionBtn1View = findRequiredView;
        findRequiredView.setOnClickListener(new PartnerCenterClickListener(partnerCenterFragment3, 0));
        View findRequiredView2 = Utils.findRequiredView(view, R.id.cardView, "method 'onCardViewClicked'");
        this.cardView = findRequiredView2;
        findRequiredView2.setOnClickListener(new PartnerCenterClickListener(partnerCenterFragment3, 1));
        View findRequiredView3 = Utils.findRequiredView(view, R.id.action_button, "method 'onActionBtnClicked'");
        this.actionBtnView = findRequiredView3;
        findRequiredView3.setOnClickListener(new PartnerCenterClickListener(partnerCenterFragment3, 2));
    }

    @Override
    public final void unbind() {
        // target serves as the bound flag. It is nulled first, so a second unbind finds it null
        // and throws.
        if (this.target != null) {
            this.target = null;
            this.actionBtn1View.setOnClickListener(null);
            this.actionBtn1View = null;
            this.cardView.setOnClickListener(null);
            this.cardView = null;
            this.actionBtnView.setOnClickListener(null);
            this.actionBtnView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
