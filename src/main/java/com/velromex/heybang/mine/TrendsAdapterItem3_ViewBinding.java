/*
 * Looks up TrendsAdapterItem3's seven views in an inflated row by id and type, assigns them to the
 * item's fields, and sets them to null again on unbind. unbind is final, and because the target
 * reference is cleared before the fields, a second call throws IllegalStateException.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class TrendsAdapterItem3_ViewBinding implements Unbinder {
    public TrendsAdapterItem3 target;

    public TrendsAdapterItem3_ViewBinding(TrendsAdapterItem3 trendsAdapterItem3, View view) {
        this.target = trendsAdapterItem3;
        // Each lookup fails immediately if its id is missing from the layout or belongs to another
        // view type, so the item's layout must contain all seven ids.
        trendsAdapterItem3.itemHead = Utils.findRequiredViewAsType(view, R.id.itemHead, "field 'itemHead'", ImageView.class);
        trendsAdapterItem3.itemName = Utils.findRequiredViewAsType(view, R.id.itemName, "field 'itemName'", TextView.class);
        // itemTime binds to item_date; the layout ids, not the field names, must match the layout.
        trendsAdapterItem3.itemTime = Utils.findRequiredViewAsType(view, R.id.item_date, "field 'itemTime'", TextView.class);
        trendsAdapterItem3.itemText = Utils.findRequiredViewAsType(view, R.id.itemText, "field 'itemText'", TextView.class);
        trendsAdapterItem3.itemInfo = Utils.findRequiredViewAsType(view, R.id.item_info, "field 'itemInfo'", TextView.class);
        trendsAdapterItem3.itemCover = Utils.findRequiredViewAsType(view, R.id.itemCover, "field 'itemCover'", ImageView.class);
        trendsAdapterItem3.itemPlay = Utils.findRequiredViewAsType(view, R.id.itemPlay, "field 'itemPlay'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        TrendsAdapterItem3 trendsAdapterItem3 = this.target;
        // A null target means unbind already ran for this binding.
        if (trendsAdapterItem3 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        trendsAdapterItem3.itemHead = null;
        trendsAdapterItem3.itemName = null;
        trendsAdapterItem3.itemTime = null;
        trendsAdapterItem3.itemText = null;
        trendsAdapterItem3.itemInfo = null;
        trendsAdapterItem3.itemCover = null;
        trendsAdapterItem3.itemPlay = null;
    }
}
