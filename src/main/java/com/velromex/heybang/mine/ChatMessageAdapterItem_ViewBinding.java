/*
 * Binds the text-message item's time row, the avatar and text of its two mirrored halves, and the
 * status icon by id, then nulls them again in unbind. Construction fails if any id is missing or
 * has the wrong view class. Unbind may run only once.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class ChatMessageAdapterItem_ViewBinding implements Unbinder {

    /**
     * Non-null until unbind, which uses null to detect a repeated call.
     */
    public ChatMessageAdapterItem target;

    public ChatMessageAdapterItem_ViewBinding(ChatMessageAdapterItem target, View source) {
        this.target = target;

        target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);

        target.itemLayout1 = Utils.findRequiredViewAsType(source, R.id.item_layout_1, "field 'itemLayout1'", LinearLayout.class);
        target.itemIcon1 = Utils.findRequiredViewAsType(source, R.id.item_icon_1, "field 'itemIcon1'", ImageView.class);
        target.itemText1 = Utils.findRequiredViewAsType(source, R.id.item_text_1, "field 'itemText1'", TextView.class);

        target.itemLayout2 = Utils.findRequiredViewAsType(source, R.id.item_layout_2, "field 'itemLayout2'", LinearLayout.class);
        target.itemIcon2 = Utils.findRequiredViewAsType(source, R.id.item_icon_2, "field 'itemIcon2'", ImageView.class);
        target.itemText2 = Utils.findRequiredViewAsType(source, R.id.item_text_2, "field 'itemText2'", TextView.class);

        target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", ImageView.class);
    }

    @Override
    public final void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is set to null.
        ChatMessageAdapterItem target = this.target;
        if (target == null) {
            // A second unbind throws rather than returning quietly.
            throw new IllegalStateException("Bindings already cleared.");
        }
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
