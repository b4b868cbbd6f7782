/*
 * Binds MallSearchHelpActivity's delete and expand views from a source view and routes their
 * clicks to MallSearchHelpClickListener with codes 0 and 1. unbind reverses this.
 */
package com.velromex.heybang.mall;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class MallSearchHelpActivity_ViewBinding implements Unbinder {
    public MallSearchHelpActivity target;

    public View deleteView;
    public View expandView;

    public MallSearchHelpActivity_ViewBinding(MallSearchHelpActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from source, and the quoted text names the handler in that
        // error message.
        view = Utils.findRequiredView(source, R.id.actionDelete, "method 'onActionDeleteClicked'");
        deleteView = view;
        view.setOnClickListener(new MallSearchHelpClickListener(this.target, 0));

        view = Utils.findRequiredView(source, R.id.actionExpand, "method 'onActionExpandClicked'");
        expandView = view;
        view.setOnClickListener(new MallSearchHelpClickListener(this.target, 1));
    }

    @Override
    public final void unbind() {
        // A second unbind throws. Clearing the listeners drops the references from the views back
        // to the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        deleteView.setOnClickListener(null);
        deleteView = null;
        expandView.setOnClickListener(null);
        expandView = null;
    }
}
