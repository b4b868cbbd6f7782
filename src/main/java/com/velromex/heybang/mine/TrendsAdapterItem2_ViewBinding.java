/*
 * Adds lookups for TrendsAdapterItem2's four extra views on top of the parent binding, which fills
 * the inherited fields from the same row view. unbind clears this class's reference and fields and
 * then delegates to the parent, so one call releases both layers.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class TrendsAdapterItem2_ViewBinding extends TrendsAdapterItem1_ViewBinding {
    /**
     * Kept apart from the parent's target so this class can detect a repeated unbind before
     * touching its own fields.
     */
    public TrendsAdapterItem2 target3;

    public TrendsAdapterItem2_ViewBinding(TrendsAdapterItem2 trendsAdapterItem2, View view) {
        // The parent constructor binds the shared fields first; the lookups below then add the
        // action rows, icon and text.
        super(trendsAdapterItem2, view);
        this.target3 = trendsAdapterItem2;
        trendsAdapterItem2.itemAction1 = Utils.findRequiredViewAsType(view, R.id.item_action1, "field 'itemAction1'", LinearLayout.class);
        trendsAdapterItem2.itemIcon1 = Utils.findRequiredViewAsType(view, R.id.item_icon1, "field 'itemIcon1'", ImageView.class);
        trendsAdapterItem2.itemText1 = Utils.findRequiredViewAsType(view, R.id.item_text1, "field 'itemText1'", TextView.class);
        trendsAdapterItem2.itemAction2 = Utils.findRequiredViewAsType(view, R.id.item_action2, "field 'itemAction2'", LinearLayout.class);
    }

    @Override // com.velromex.heybang.mine.TrendsAdapterItem1_ViewBinding, butterknife.Unbinder
    public final void unbind() {
        TrendsAdapterItem2 trendsAdapterItem2 = this.target3;
        if (trendsAdapterItem2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target3 = null;
        trendsAdapterItem2.itemAction1 = null;
        trendsAdapterItem2.itemIcon1 = null;
        trendsAdapterItem2.itemText1 = null;
        trendsAdapterItem2.itemAction2 = null;
        // The parent's unbind runs last and throws by itself if its own target was already
        // cleared.
        super.unbind();
    }
}
