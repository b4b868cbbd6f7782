/*
 * Fills the eight view fields of a ChatMessageAdapterItem1 by looking up ids in a source view, and
 * nulls them again in unbind. No listeners are installed here; the item attaches those itself in
 * onSetViews. Utils.findRequiredViewAsType throws when an id is missing or the view is not of the
 * requested class, so a mismatched layout fails construction.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * A view binding class of "ChatMessageAdapterItem1"
 */
public class ChatMessageAdapterItem1_ViewBinding implements Unbinder {

    /**
     * The target of this "ChatMessageAdapterItem1" binding.
     */
    public ChatMessageAdapterItem1 target;

    public ChatMessageAdapterItem1_ViewBinding(ChatMessageAdapterItem1 target, View source) {
        this.target = target;

        // Each lookup names its field in the description, which the library puts in its error
        // message when the lookup fails.
        target.itemTime = Utils.findRequiredViewAsType(source, 2131362681, "field 'itemTime'", TextView.class);
        target.itemLayout1 = Utils.findRequiredViewAsType(source, 2131362585, "field 'itemLayout1'", LinearLayout.class);
        target.itemIcon1 = Utils.findRequiredViewAsType(source, 2131362571, "field 'itemIcon1'", ImageView.class);
        target.itemImage1 = Utils.findRequiredViewAsType(source, 2131362577, "field 'itemImage1'", ImageView.class);
        target.itemLayout2 = Utils.findRequiredViewAsType(source, 2131362589, "field 'itemLayout2'", LinearLayout.class);
        target.itemIcon2 = Utils.findRequiredViewAsType(source, 2131362572, "field 'itemIcon2'", ImageView.class);
        target.itemImage2 = Utils.findRequiredViewAsType(source, 2131362578, "field 'itemImage2'", ImageView.class);
        target.itemStatus = Utils.findRequiredViewAsType(source, 2131362657, "field 'itemStatus'", ImageView.class);
    }

    /**
     * Can run only once: target marks the bound state, and a second call throws
     * IllegalStateException.
     */
    @Override
    public final void unbind() {
        // The target is copied to a local before this.target is nulled, so the item's fields can
        // still be cleared through it.
        ChatMessageAdapterItem1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemTime = null;
        target.itemLayout1 = null;
        target.itemIcon1 = null;
        target.itemImage1 = null;
        target.itemLayout2 = null;
        target.itemIcon2 = null;
        target.itemImage2 = null;
        target.itemStatus = null;
    }
}
