/*
 * Binds the eight view fields of AiChatDialogueAdapterItemBak from an inflated item view and
 * clears them again on unbind. The constructor looks up each required id in source and casts it to
 * the field's type. unbind is a one-shot teardown that drops the target and nulls every field.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class AiChatDialogueAdapterItemBak_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared in unbind. A null value marks the binding as already
     * released.
     */
    public AiChatDialogueAdapterItemBak target;

    public AiChatDialogueAdapterItemBak_ViewBinding(AiChatDialogueAdapterItemBak target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from source, using the quoted field
        // description in its message, so the layout must contain all eight ids.
        target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
        target.itemLayout1 = Utils.findRequiredViewAsType(source, R.id.itemLayout1, "field 'itemLayout1'", LinearLayout.class);
        target.itemText1 = Utils.findRequiredViewAsType(source, R.id.item_text1, "field 'itemText1'", TextView.class);
        target.itemLayout2 = Utils.findRequiredViewAsType(source, R.id.itemLayout2, "field 'itemLayout2'", LinearLayout.class);
        target.itemLayout21 = Utils.findRequiredViewAsType(source, R.id.item_layout21, "field 'itemLayout21'", LinearLayout.class);
        target.itemIcon2 = Utils.findRequiredViewAsType(source, R.id.item_icon2, "field 'itemIcon2'", ImageView.class);
        target.itemText2 = Utils.findRequiredViewAsType(source, R.id.itemText2, "field 'itemText2'", TextView.class);
        target.itemAction = Utils.findRequiredViewAsType(source, R.id.itemAction, "field 'itemAction'", TextView.class);
    }

    @Override
    public final void unbind() {
        AiChatDialogueAdapterItemBak target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields lets the views be collected while the item object lives on.
        target.itemTime = null;
        target.itemLayout1 = null;
        target.itemText1 = null;
        target.itemLayout2 = null;
        target.itemLayout21 = null;
        target.itemIcon2 = null;
        target.itemText2 = null;
        target.itemAction = null;
    }
}
