/*
 * Connects seven clickable views in the creation activity's layout to its click handlers. Each
 * view gets its own PartakeCreationClickListener, built with the activity and an index from 0 to 6
 * in the order the views are found. The view references are kept only so that unbind can detach
 * each listener and release the activity. unbind works once, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.velromex.heybang.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PartakeCreationActivity_ViewBinding implements Unbinder {

    public PartakeCreationActivity target;
    public View addTopicView;
    public View atSellerView;
    public View actionImageView;
    public View panel2Section1View;
    public View bottomAction1View;
    public View bottomAction2View;
    public View bottomActionBtnView;

    public PartakeCreationActivity_ViewBinding(PartakeCreationActivity target, View view) {
        this.target = target;
        // findRequiredView fails when the id is missing from the layout, and the string names the
        // handler in that failure message.
        View v1 = Utils.findRequiredView(view, 2131361972, "method 'onAddTopicClicked'");
        this.addTopicView = v1;
        v1.setOnClickListener(new PartakeCreationClickListener(target, 0));

        View v2 = Utils.findRequiredView(view, 2131362012, "method 'onAtSellerClicked'");
        this.atSellerView = v2;
        v2.setOnClickListener(new PartakeCreationClickListener(target, 1));

        View v3 = Utils.findRequiredView(view, 2131361882, "method 'onActionImageClicked'");
        this.actionImageView = v3;
        v3.setOnClickListener(new PartakeCreationClickListener(target, 2));

        View v4 = Utils.findRequiredView(view, 2131363128, "method 'onPanel2Section1Clicked'");
        this.panel2Section1View = v4;
        v4.setOnClickListener(new PartakeCreationClickListener(target, 3));

        View v5 = Utils.findRequiredView(view, 2131362060, "method 'onBottomAction1Clicked'");
        this.bottomAction1View = v5;
        v5.setOnClickListener(new PartakeCreationClickListener(target, 4));

        View v6 = Utils.findRequiredView(view, 2131362061, "method 'onBottomAction2Clicked'");
        this.bottomAction2View = v6;
        v6.setOnClickListener(new PartakeCreationClickListener(target, 5));

        View v7 = Utils.findRequiredView(view, 2131362065, "method 'onBottomActionBtnClicked'");
        this.bottomActionBtnView = v7;
        v7.setOnClickListener(new PartakeCreationClickListener(target, 6));
    }

    /**
     * Must be called at most once per binding, with the layout's views still held in these fields.
     */
    @Override
    public final void unbind() {
        PartakeCreationActivity t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first is what makes the null check above reject a repeated unbind.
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
}
