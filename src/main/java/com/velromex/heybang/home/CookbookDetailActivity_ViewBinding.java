/*
 * Connects thirteen views of the cookbook detail screen to CookbookDetailActivity. Each view is
 * looked up as required and given an ActionClickListener that carries an index. The indexes do not
 * follow view order: followButton through inputLayout2 use 4 to 10, actionView1 and actionView1b
 * use 11 and 12, and the action 2 and action 3 pairs use 0 to 3. Each "b" view shares its pair's
 * method description but has its own index. unbind clears the target first, then each listener and
 * reference, and throws if called again.
 */
package com.velromex.heybang.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class CookbookDetailActivity_ViewBinding implements Unbinder {

    public CookbookDetailActivity target;
    public View followButton, panelCoverView, panel2ActionView, panel3ActionView,
            stateText2View, inputLayoutView, inputLayout2View,
            actionView1, actionView1Alt, actionView2, actionView2Alt, actionView3, actionView3Alt;

    /**
     * A view missing from source makes findRequiredView fail with that view's method description,
     * so the layout must contain all thirteen ids.
     */
    public CookbookDetailActivity_ViewBinding(final CookbookDetailActivity target, View source) {
        this.target = target;

        followButton = Utils.findRequiredView(source, R.id.followButton, "method 'onFollowBtnClicked'");
        followButton.setOnClickListener(new ActionClickListener(target, 4));
        panelCoverView = Utils.findRequiredView(source, R.id.panelCover, "method 'onPanelCoverClicked'");
        panelCoverView.setOnClickListener(new ActionClickListener(target, 5));
        panel2ActionView = Utils.findRequiredView(source, R.id.panel2Action, "method 'onPanel2ActionClicked'");
        panel2ActionView.setOnClickListener(new ActionClickListener(target, 6));
        panel3ActionView = Utils.findRequiredView(source, R.id.panel3Action, "method 'onPanel3ActionClicked'");
        panel3ActionView.setOnClickListener(new ActionClickListener(target, 7));
        stateText2View = Utils.findRequiredView(source, R.id.stateText2, "method 'onStateText2Clicked'");
        stateText2View.setOnClickListener(new ActionClickListener(target, 8));
        inputLayoutView = Utils.findRequiredView(source, R.id.inputLayout, "method 'onInputLayoutClicked'");
        inputLayoutView.setOnClickListener(new ActionClickListener(target, 9));
        inputLayout2View = Utils.findRequiredView(source, R.id.inputLayout2, "method 'onInputLayout2Clicked'");
        inputLayout2View.setOnClickListener(new ActionClickListener(target, 10));
        actionView1 = Utils.findRequiredView(source, R.id.actionView1, "method 'onActionView1Clicked'");
        actionView1.setOnClickListener(new ActionClickListener(target, 11));
        // Both action 1 views carry the description 'onActionView1Clicked' but get different
        // indexes, 11 here and 12 below.
        actionView1Alt = Utils.findRequiredView(source, R.id.actionView1b, "method 'onActionView1Clicked'");
        actionView1Alt.setOnClickListener(new ActionClickListener(target, 12));
        actionView2 = Utils.findRequiredView(source, R.id.actionView2, "method 'onActionView2Clicked'");
        actionView2.setOnClickListener(new ActionClickListener(target, 0));
        actionView2Alt = Utils.findRequiredView(source, R.id.actionView2b, "method 'onActionView2Clicked'");
        actionView2Alt.setOnClickListener(new ActionClickListener(target, 1));
        actionView3 = Utils.findRequiredView(source, R.id.actionView3, "method 'onActionView3Clicked'");
        actionView3.setOnClickListener(new ActionClickListener(target, 2));
        actionView3Alt = Utils.findRequiredView(source, R.id.actionView3b, "method 'onActionView3Clicked'");
        actionView3Alt.setOnClickListener(new ActionClickListener(target, 3));
    }

    @Override
    public final void unbind() {
        // target is null after the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target = null;

        // Listeners are removed before the fields are nulled, so the views no longer hold this
        // binding's listeners once it is unbound.
        followButton.setOnClickListener(null);
        followButton = null;

        panelCoverView.setOnClickListener(null);
        panelCoverView = null;

        panel2ActionView.setOnClickListener(null);
        panel2ActionView = null;

        panel3ActionView.setOnClickListener(null);
        panel3ActionView = null;

        stateText2View.setOnClickListener(null);
        stateText2View = null;

        inputLayoutView.setOnClickListener(null);
        inputLayoutView = null;

        inputLayout2View.setOnClickListener(null);
        inputLayout2View = null;

        actionView1.setOnClickListener(null);
        actionView1 = null;

        actionView1Alt.setOnClickListener(null);
        actionView1Alt = null;

        actionView2.setOnClickListener(null);
        actionView2 = null;

        actionView2Alt.setOnClickListener(null);
        actionView2Alt = null;

        actionView3.setOnClickListener(null);
        actionView3 = null;

        actionView3Alt.setOnClickListener(null);
        actionView3Alt = null;
    }
}
