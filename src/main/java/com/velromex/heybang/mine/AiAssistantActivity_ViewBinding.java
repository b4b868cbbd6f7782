/*
 * Finds four required views, gives each an AiAssistantClickListener built with the target and an
 * index from 0 to 3, and keeps the views so unbind can detach them.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

/**
 * View绑定
 */
public class AiAssistantActivity_ViewBinding implements Unbinder {
    public AiAssistantActivity target;
    public View actionLayout1View;
    public View actionLayout2View;
    public View actionIconView;
    public View actionLayoutView;

    /**
     * Index 0 is the deep-thinking toggle, 1 the second action, 2 the send icon and 3 reset;
     * findRequiredView throws if a view is absent.
     */
    public AiAssistantActivity_ViewBinding(AiAssistantActivity target, View source) {
        this.target = target;
        actionLayout1View = Utils.findRequiredView(source, R.id.actionLayout1, "method 'onActionLayout1Clicked'");
        actionLayout1View.setOnClickListener(new AiAssistantClickListener(target,0));
        actionLayout2View = Utils.findRequiredView(source, R.id.actionLayout2, "method 'onActionLayout2Clicked'");
        actionLayout2View.setOnClickListener(new AiAssistantClickListener(target,1));
        actionIconView = Utils.findRequiredView(source, R.id.ic_action, "method 'onActionIconClicked'");
        actionIconView.setOnClickListener(new AiAssistantClickListener(target,2));
        actionLayoutView = Utils.findRequiredView(source, R.id.actionLayout, "method 'onActionLayoutClicked'");
            actionLayoutView.setOnClickListener(new AiAssistantClickListener(target,3));
    }

    @Override
    public final void unbind() {
        // A null target means unbind already ran, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
        // Removing each listener drops its reference to the target before the view reference is
        // released.
        actionLayout1View.setOnClickListener(null);
        actionLayout1View = null;
        actionLayout2View.setOnClickListener(null);
        actionLayout2View = null;
        actionIconView.setOnClickListener(null);
        actionIconView = null;
        actionLayoutView.setOnClickListener(null);
        actionLayoutView = null;
    }

}
