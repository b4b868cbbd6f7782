/*
 * Binds all fourteen views of the top-level comment row onto the NoteCommentAdapterItem target and
 * clears them again. The constructor resolves each id in source and casts it to the field's type,
 * failing if any id is missing. unbind nulls every field, and a second unbind throws because
 * target is cleared first.
 */
package com.velromex.heybang.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.CustomFlowLayout;

public class NoteCommentAdapterItem_ViewBinding implements Unbinder {
    public NoteCommentAdapterItem target;

    public NoteCommentAdapterItem_ViewBinding(NoteCommentAdapterItem target, View source) {
        this.target = target;

        // Each lookup is required, so the row layout must hold every one of these ids with a
        // compatible view type; the quoted text only names the field in the failure message.
        target.itemHead = Utils.findRequiredViewAsType(source, R.id.itemHead, "field 'itemHead'", ImageView.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
        target.itemContent = Utils.findRequiredViewAsType(source, R.id.itemContent, "field 'itemContent'", TextView.class);
        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", CustomFlowLayout.class);
        target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
        target.itemReply = Utils.findRequiredViewAsType(source, R.id.item_reply, "field 'itemReply'", TextView.class);
        target.itemDelete = Utils.findRequiredViewAsType(source, R.id.itemDelete, "field 'itemDelete'", TextView.class);
        // itemOccupy is declared as a plain View, so no cast type is passed.
        target.itemOccupy = Utils.findRequiredView(source, R.id.item_occupy, "field 'itemOccupy'");
        target.itemLike = Utils.findRequiredViewAsType(source, R.id.itemLike, "field 'itemLike'", LinearLayout.class);
        target.itemIcon = Utils.findRequiredViewAsType(source, R.id.itemIcon, "field 'itemIcon'", ImageView.class);
        target.itemCount = Utils.findRequiredViewAsType(source, R.id.itemCount, "field 'itemCount'", TextView.class);
        target.itemOutside = Utils.findRequiredViewAsType(source, R.id.item_outside, "field 'itemOutside'", LinearLayout.class);
        target.itemsLayout = Utils.findRequiredViewAsType(source, R.id.items_layout, "field 'itemsLayout'", LinearLayout.class);
        target.itemsMore = Utils.findRequiredViewAsType(source, R.id.itemsMore, "field 'itemsMore'", TextView.class);
    }

    @Override
    public final void unbind() {
        NoteCommentAdapterItem target = this.target;
        // Reading target into a local lets the field be nulled before the views, so repeat calls
        // fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is reset here, fourteen in all.
        target.itemHead = null;
        target.itemName = null;
        target.itemContent = null;
        target.itemLayout = null;
        target.itemTime = null;
        target.itemReply = null;
        target.itemDelete = null;
        target.itemOccupy = null;
        target.itemLike = null;
        target.itemIcon = null;
        target.itemCount = null;
        target.itemOutside = null;
        target.itemsLayout = null;
        target.itemsMore = null;
    }
}
