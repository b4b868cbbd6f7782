/*
 * Looks up three views by id and gives each a ClickListener with its own code, 26, 27 or 28;
 * Utils.findRequiredView throws if a view is missing from source. The target is not stored and
 * unbind does nothing, so the listeners stay attached.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.drinks.ClickListener;

public class AiChatDialogueActivityBak_ViewBinding implements Unbinder {

    public AiChatDialogueActivityBak_ViewBinding(AiChatDialogueActivityBak target, View source) {
        View view1 = Utils.findRequiredView(source, R.id.action_layout_1, "method 'onActionLayout1Clicked'");
        view1.setOnClickListener(new ClickListener(26));
        View view2 = Utils.findRequiredView(source, R.id.action_layout_2, "method 'onActionLayout2Clicked'");
        view2.setOnClickListener(new ClickListener(27));
        View view3 = Utils.findRequiredView(source, R.id.actionIcon, "method 'onActionIconClicked'");
        view3.setOnClickListener(new ClickListener(28));
    }

    @Override
    public final void unbind() {

    }
}
