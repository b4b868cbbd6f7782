/*
 * Binds the views of ChatMessageAdapterItem4 to its fields by id and clears them again. The
 * constructor looks up every field in the given source view, and unbind nulls each one so the item
 * no longer holds the view tree. Unbind is meant to run once after construction.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class ChatMessageAdapterItem4_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; the null value is what marks the bindings as
     * cleared.
     */
    public ChatMessageAdapterItem4 target;

    public ChatMessageAdapterItem4_ViewBinding(ChatMessageAdapterItem4 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source or the view is not of
        // the given class. A layout lacking any of these ids therefore fails here rather than
        // later in onUpdateViews.
        target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);

        target.itemLayout1 = Utils.findRequiredViewAsType(source, R.id.item_layout_1, "field 'itemLayout1'", LinearLayout.class);
        target.itemIcon1 = Utils.findRequiredViewAsType(source, R.id.item_icon_1, "field 'itemIcon1'", ImageView.class);
        target.itemCover1 = Utils.findRequiredViewAsType(source, R.id.item_cover_1, "field 'itemCover1'", ImageView.class);
        target.itemTitle1 = Utils.findRequiredViewAsType(source, R.id.item_title_1, "field 'itemTitle1'", TextView.class);
        target.itemText1 = Utils.findRequiredViewAsType(source, R.id.item_text_1, "field 'itemText1'", TextView.class);

        target.itemLayout2 = Utils.findRequiredViewAsType(source, R.id.item_layout_2, "field 'itemLayout2'", LinearLayout.class);
        target.itemIcon2 = Utils.findRequiredViewAsType(source, R.id.item_icon_2, "field 'itemIcon2'", ImageView.class);
        target.itemCover2 = Utils.findRequiredViewAsType(source, R.id.item_cover_2, "field 'itemCover2'", ImageView.class);
        target.itemTitle2 = Utils.findRequiredViewAsType(source, R.id.item_title_2, "field 'itemTitle2'", TextView.class);
        target.itemText2 = Utils.findRequiredViewAsType(source, R.id.item_text_2, "field 'itemText2'", TextView.class);

        target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", ImageView.class);
    }

    @Override
    public final void unbind() {
        ChatMessageAdapterItem4 target = this.target;
        // A second unbind call finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that the guard above triggers on any later call.
        this.target = null;

        target.itemTime = null;

        target.itemLayout1 = null;
        target.itemIcon1 = null;
        target.itemCover1 = null;
        target.itemTitle1 = null;
        target.itemText1 = null;

        target.itemLayout2 = null;
        target.itemIcon2 = null;
        target.itemCover2 = null;
        target.itemTitle2 = null;
        target.itemText2 = null;

        target.itemStatus = null;
    }
}
