/*
 * Binds the seven view fields of AiDialogueAdapterItem from an inflated view and clears them on
 * unbind. Each lookup requires the id to exist and casts it to the field type; itemAction and
 * itemDelete are ImageViews. unbind may be called once.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class AiDialogueAdapterItem_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind and used there to detect a second call.
     */
    public AiDialogueAdapterItem target;

    public AiDialogueAdapterItem_ViewBinding(AiDialogueAdapterItem target, View source) {
        this.target = target;

        // A missing id throws at bind time, naming the field, instead of failing later with a null
        // view.
        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
        target.itemAction = Utils.findRequiredViewAsType(source, R.id.itemAction, "field 'itemAction'", ImageView.class);
        target.itemLayout2 = Utils.findRequiredViewAsType(source, R.id.itemLayout2, "field 'itemLayout2'", LinearLayout.class);
        target.itemId = Utils.findRequiredViewAsType(source, R.id.itemId, "field 'itemId'", TextView.class);
        target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
        target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
        target.itemDelete = Utils.findRequiredViewAsType(source, R.id.item_delete, "field 'itemDelete'", ImageView.class);
    }

    @Override
    public final void unbind() {
        AiDialogueAdapterItem target = this.target;
        // The second and any later unbind calls throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls all seven view fields so the item no longer holds the views.
        target.itemLayout = null;
        target.itemAction = null;
        target.itemLayout2 = null;
        target.itemId = null;
        target.itemTime = null;
        target.itemText = null;
        target.itemDelete = null;
    }
}
