/*
 * Fills the eight view fields of a ChatMessageAdapterItem2, including the two text views, by
 * looking up ids in a source view, and nulls them in unbind. No listeners are installed here; the
 * item attaches them in onSetViews. Utils.findRequiredViewAsType throws when an id is missing or
 * the view has the wrong class, so construction fails on a layout that lacks any of them.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * A view binding class of "ChatMessageAdapterItem2"
 */
public class ChatMessageAdapterItem2_ViewBinding implements Unbinder {

    /**
     * The target of this "ChatMessageAdapterItem2" binding.
     */
    public ChatMessageAdapterItem2 target;

    public ChatMessageAdapterItem2_ViewBinding(ChatMessageAdapterItem2 target, View source) {
        this.target = target;

        target.itemTime = Utils.findRequiredViewAsType(source, 2131362681, "field 'itemTime'", TextView.class);
        target.itemLayout1 = Utils.findRequiredViewAsType(source, 2131362585, "field 'itemLayout1'", LinearLayout.class);
        target.itemIcon1 = Utils.findRequiredViewAsType(source, 2131362571, "field 'itemIcon1'", ImageView.class);
        // The text views must really be TextViews; a different view class at this id makes the
        // lookup throw.
        target.itemText1 = Utils.findRequiredViewAsType(source, 2131362666, "field 'itemText1'", TextView.class);
        target.itemLayout2 = Utils.findRequiredViewAsType(source, 2131362589, "field 'itemLayout2'", LinearLayout.class);
        target.itemIcon2 = Utils.findRequiredViewAsType(source, 2131362572, "field 'itemIcon2'", ImageView.class);
        target.itemText2 = Utils.findRequiredViewAsType(source, 2131362671, "field 'itemText2'", TextView.class);
        target.itemStatus = Utils.findRequiredViewAsType(source, 2131362657, "field 'itemStatus'", ImageView.class);
    }

    /**
     * target doubles as the bound flag, so a second unbind throws IllegalStateException.
     */
    @Override
    public final void unbind() {
        // Copying target to a local lets the fields be cleared after this.target is set to null.
        ChatMessageAdapterItem2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemTime = null;
        target.itemLayout1 = null;
        target.itemIcon1 = null;
        target.itemText1 = null;
        target.itemLayout2 = null;
        target.itemIcon2 = null;
        target.itemText2 = null;
        target.itemStatus = null;
    }
}
