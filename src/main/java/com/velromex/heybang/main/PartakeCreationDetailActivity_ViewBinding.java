/*
 * Binds four views of the detail screen to click listeners and releases them as a butterknife
 * Unbinder. The constructor looks up each required view, keeps a reference to it and attaches a
 * PartakeCreationDetailClickListener holding the activity and an index from 0 to 3; unbind
 * reverses this once.
 */
package com.velromex.heybang.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class PartakeCreationDetailActivity_ViewBinding implements Unbinder {
    public PartakeCreationDetailActivity target;
    public View actionIconView;
    public View inputLayoutView;
    public View stateText2View;
    public View actionView;

    public PartakeCreationDetailActivity_ViewBinding(PartakeCreationDetailActivity target,
        View source) {
        this.target = target;
        View view;
        // findRequiredView fails with this method description in its message if the id is missing,
        // so each id must exist in the bound layout.
        view = Utils.findRequiredView(source, R.id.actionIcon, "method 'onActionIconClicked'");
        this.actionIconView = view;
        view.setOnClickListener(new PartakeCreationDetailClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.inputLayout, "method 'onInputLayoutClicked'");
        this.inputLayoutView = view;
        view.setOnClickListener(new PartakeCreationDetailClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.stateText2, "method 'onStateText2Clicked'");
        this.stateText2View = view;
        view.setOnClickListener(new PartakeCreationDetailClickListener(target, 2));
        view = Utils.findRequiredView(source, R.id.actionBtn, "method 'onActionClicked'");
        this.actionView = view;
        view.setOnClickListener(new PartakeCreationDetailClickListener(target, 3));
    }

    @Override
    public final void unbind() {
        // A second unbind throws; target is cleared first, then each listener is detached so the
        // views no longer reach the activity.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        this.actionIconView.setOnClickListener(null);
        this.actionIconView = null;
        this.inputLayoutView.setOnClickListener(null);
        this.inputLayoutView = null;
        this.stateText2View.setOnClickListener(null);
        this.stateText2View = null;
        this.actionView.setOnClickListener(null);
        this.actionView = null;
    }
}
