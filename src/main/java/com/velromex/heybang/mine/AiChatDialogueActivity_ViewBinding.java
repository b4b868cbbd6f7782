/*
 * Connects the two mode toggles and the send icon of AiChatDialogueActivity to AiChatClickListener
 * instances numbered 0, 1 and 2, matching the methods named in the lookup messages. The views are
 * kept so that unbind can detach them later.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class AiChatDialogueActivity_ViewBinding implements Unbinder {
    public AiChatDialogueActivity target;
    public View actionLayout1View;
    public View actionLayout2View;
    public View actionIconView;

    public AiChatDialogueActivity_ViewBinding(AiChatDialogueActivity target, View source) {
        this.target = target;
        View view1 = Utils.findRequiredView(source, R.id.actionLayout1, "method 'onActionLayout1Clicked'");
        this.actionLayout1View = view1;
        view1.setOnClickListener(new AiChatClickListener(target, 0));
        View view2 = Utils.findRequiredView(source, R.id.actionLayout2, "method 'onActionLayout2Clicked'");
        this.actionLayout2View = view2;
        view2.setOnClickListener(new AiChatClickListener(target, 1));
        View view3 = Utils.findRequiredView(source, R.id.actionIcon, "method 'onActionIconClicked'");
        this.actionIconView = view3;
        view3.setOnClickListener(new AiChatClickListener(target, 2));
    }

    /**
     * target is cleared on the first unbind, so a second call throws; afterwards the three views
     * lose their click listeners and their references are dropped.
     */
    @Override
    public final void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.actionLayout1View.setOnClickListener(null);
        this.actionLayout1View = null;
        this.actionLayout2View.setOnClickListener(null);
        this.actionLayout2View = null;
        this.actionIconView.setOnClickListener(null);
        this.actionIconView = null;
    }
}
