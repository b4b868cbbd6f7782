/*
 * Wires seven views of the video creation screen to PartakeVideoClickListener instances and
 * detaches them on unbind, under the butterknife Unbinder contract. Each listener holds the
 * activity and an index from 0 to 6 given in lookup order, from addTopic through bottomActionBtn.
 * The matching view reference is kept in a field so unbind can clear it. unbind may run once:
 * target is nulled first, then each listener is removed and each view reference dropped.
 */
package com.velromex.heybang.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class PartakeVideoActivity_ViewBinding implements Unbinder {
    public PartakeVideoActivity target;
    public View addTopicView;
    public View atSellerView;
    public View actionImageView;
    public View panel2Section1View;
    public View bottomAction1View;
    public View bottomAction2View;
    public View bottomActionBtnView;

    public PartakeVideoActivity_ViewBinding(PartakeVideoActivity target, View source) {
        this.target = target;
        View view;
        // A missing id makes findRequiredView fail with the method description, stopping binding
        // at that point with the earlier views already wired.
        view = Utils.findRequiredView(source, R.id.addTopic, "method 'onAddTopicClicked'");
        this.addTopicView = view;
        view.setOnClickListener(new PartakeVideoClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.atSeller, "method 'onAtSellerClicked'");
        this.atSellerView = view;
        view.setOnClickListener(new PartakeVideoClickListener(target, 1));
        // The actionImg id is stored in actionImageView and paired with index 2.
        view = Utils.findRequiredView(source, R.id.actionImg, "method 'onActionImageClicked'");
        this.actionImageView = view;
        view.setOnClickListener(new PartakeVideoClickListener(target, 2));
        view = Utils.findRequiredView(source, R.id.panel2Section1, "method 'onPanel2Section1Clicked'");
        this.panel2Section1View = view;
        view.setOnClickListener(new PartakeVideoClickListener(target, 3));
        view = Utils.findRequiredView(source, R.id.bottomAction1, "method 'onBottomAction1Clicked'");
        this.bottomAction1View = view;
        view.setOnClickListener(new PartakeVideoClickListener(target, 4));
        view = Utils.findRequiredView(source, R.id.bottomAction2, "method 'onBottomAction2Clicked'");
        this.bottomAction2View = view;
        view.setOnClickListener(new PartakeVideoClickListener(target, 5));
        view = Utils.findRequiredView(source, R.id.bottomActionBtn, "method 'onBottomActionBtnClicked'");
        this.bottomActionBtnView = view;
        view.setOnClickListener(new PartakeVideoClickListener(target, 6));
    }

    @Override
    public final void unbind() {
        // Because target is nulled first, a repeated call takes this branch and throws before
        // touching the cleared view fields.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        this.addTopicView.setOnClickListener(null);
        this.addTopicView = null;
        this.atSellerView.setOnClickListener(null);
        this.atSellerView = null;
        this.actionImageView.setOnClickListener(null);
        this.actionImageView = null;
        this.panel2Section1View.setOnClickListener(null);
        this.panel2Section1View = null;
        this.bottomAction1View.setOnClickListener(null);
        this.bottomAction1View = null;
        this.bottomAction2View.setOnClickListener(null);
        this.bottomAction2View = null;
        this.bottomActionBtnView.setOnClickListener(null);
        this.bottomActionBtnView = null;
    }
}
