/*
 * Binds every view field of ChatMessageAdapterItem5 from a source view by id and later clears
 * them. The constructor must find every listed id with a matching class. Unbind runs once to null
 * each field so the item stops referencing the view tree; a second call throws.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class ChatMessageAdapterItem5_ViewBinding implements Unbinder {

    /**
     * Holds the item until unbind; a null value means the bindings are already cleared.
     */
    public ChatMessageAdapterItem5 target;

    public ChatMessageAdapterItem5_ViewBinding(ChatMessageAdapterItem5 target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view has another class, so a layout
        // missing any of these fails at construction.
        target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);

        target.itemLayout1 = Utils.findRequiredViewAsType(source, R.id.item_layout_1, "field 'itemLayout1'", LinearLayout.class);
        target.itemIcon1 = Utils.findRequiredViewAsType(source, R.id.item_icon_1, "field 'itemIcon1'", ImageView.class);

        // Each half needs its own containers and four text views, since onUpdateViews writes only
        // to one half's views for each message.
        target.itemLayout10 = Utils.findRequiredViewAsType(source, R.id.item_layout_10, "field 'itemLayout10'", LinearLayout.class);
        target.itemLayout11 = Utils.findRequiredViewAsType(source, R.id.item_layout_11, "field 'itemLayout11'", LinearLayout.class);
        target.itemText11 = Utils.findRequiredViewAsType(source, R.id.item_text_11, "field 'itemText11'", TextView.class);
        target.itemText12 = Utils.findRequiredViewAsType(source, R.id.item_text_12, "field 'itemText12'", TextView.class);
        target.itemText13 = Utils.findRequiredViewAsType(source, R.id.item_text_13, "field 'itemText13'", TextView.class);
        target.itemText14 = Utils.findRequiredViewAsType(source, R.id.item_text_14, "field 'itemText14'", TextView.class);

        target.itemLayout2 = Utils.findRequiredViewAsType(source, R.id.item_layout_2, "field 'itemLayout2'", LinearLayout.class);
        target.itemIcon2 = Utils.findRequiredViewAsType(source, R.id.item_icon_2, "field 'itemIcon2'", ImageView.class);

        target.itemLayout20 = Utils.findRequiredViewAsType(source, R.id.item_layout_20, "field 'itemLayout20'", LinearLayout.class);
        target.itemLayout21 = Utils.findRequiredViewAsType(source, R.id.item_layout_21, "field 'itemLayout21'", LinearLayout.class);
        target.itemText21 = Utils.findRequiredViewAsType(source, R.id.item_text_21, "field 'itemText21'", TextView.class);
        target.itemText22 = Utils.findRequiredViewAsType(source, R.id.item_text_22, "field 'itemText22'", TextView.class);
        target.itemText23 = Utils.findRequiredViewAsType(source, R.id.item_text_23, "field 'itemText23'", TextView.class);
        target.itemText24 = Utils.findRequiredViewAsType(source, R.id.item_text_24, "field 'itemText24'", TextView.class);

        target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", ImageView.class);
    }

    @Override
    public final void unbind() {
        ChatMessageAdapterItem5 target = this.target;
        if (target == null) {
            // Thrown on a repeated call, after the first call has already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields makes that guard fire on every later call.
        this.target = null;

        target.itemTime = null;

        target.itemLayout1 = null;
        target.itemIcon1 = null;

        // Every field set in the constructor is nulled here. A field added there must also be
        // added here, or the item keeps a reference to the old view.
        target.itemLayout10 = null;
        target.itemLayout11 = null;
        target.itemText11 = null;
        target.itemText12 = null;
        target.itemText13 = null;
        target.itemText14 = null;

        target.itemLayout2 = null;
        target.itemIcon2 = null;

        target.itemLayout20 = null;
        target.itemLayout21 = null;
        target.itemText21 = null;
        target.itemText22 = null;
        target.itemText23 = null;
        target.itemText24 = null;

        target.itemStatus = null;
    }
}
