/*
 * Binds the twelve view fields of AiChatDialogueAdapterItem from an inflated item view and
 * releases them on unbind. Each lookup requires the id to exist in source and casts it to the
 * field's declared type. Note that itemAction2 is a LinearLayout, not a TextView. unbind may run
 * only once, and it clears both target and every bound field.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class AiChatDialogueAdapterItem_ViewBinding implements Unbinder {

    /**
     * Non-null only between construction and unbind. unbind uses it to detect a repeated call.
     */
    public AiChatDialogueAdapterItem target;

    public AiChatDialogueAdapterItem_ViewBinding(AiChatDialogueAdapterItem target, View source) {
        this.target = target;

        // Every one of the twelve lookups throws if its id is absent from source, so the layout
        // must define all of them.
        target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
        target.itemLayout1 = Utils.findRequiredViewAsType(source, R.id.itemLayout1, "field 'itemLayout1'", LinearLayout.class);
        target.itemText1 = Utils.findRequiredViewAsType(source, R.id.item_text1, "field 'itemText1'", TextView.class);
        target.itemLayout2 = Utils.findRequiredViewAsType(source, R.id.itemLayout2, "field 'itemLayout2'", LinearLayout.class);
        target.itemLayout21 = Utils.findRequiredViewAsType(source, R.id.item_layout21, "field 'itemLayout21'", LinearLayout.class);
        target.itemIcon2 = Utils.findRequiredViewAsType(source, R.id.item_icon2, "field 'itemIcon2'", ImageView.class);
        target.itemText2 = Utils.findRequiredViewAsType(source, R.id.itemText2, "field 'itemText2'", TextView.class);
        target.itemLayout22 = Utils.findRequiredViewAsType(source, R.id.item_layout22, "field 'itemLayout22'", LinearLayout.class);
        target.itemAction1 = Utils.findRequiredViewAsType(source, R.id.item_action1, "field 'itemAction1'", TextView.class);
        // itemAction2 is looked up as a LinearLayout; if the layout declares another view type
        // under item_action2, the cast fails.
        target.itemAction2 = Utils.findRequiredViewAsType(source, R.id.item_action2, "field 'itemAction2'", LinearLayout.class);
        target.actionText = Utils.findRequiredViewAsType(source, R.id.action_text, "field 'actionText'", TextView.class);
        target.actionIcon = Utils.findRequiredViewAsType(source, R.id.actionIcon, "field 'actionIcon'", ImageView.class);
    }

    @Override
    public final void unbind() {
        AiChatDialogueAdapterItem target = this.target;
        // Calling unbind twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twelve fields are nulled so the target no longer references the views.
        target.itemTime = null;
        target.itemLayout1 = null;
        target.itemText1 = null;
        target.itemLayout2 = null;
        target.itemLayout21 = null;
        target.itemIcon2 = null;
        target.itemText2 = null;
        target.itemLayout22 = null;
        target.itemAction1 = null;
        target.itemAction2 = null;
        target.actionText = null;
        target.actionIcon = null;
    }
}
