/*
 * Connects TrendsAdapterItem1's view fields to views in an inflated row and releases them again.
 * The constructor looks up each view by id and type and stores it on the target; unbind clears the
 * target reference first and then every field, so a second unbind throws.
 * TrendsAdapterItem2_ViewBinding extends this class and reaches both the constructor and unbind
 * through super.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class TrendsAdapterItem1_ViewBinding implements Unbinder {
    public TrendsAdapterItem1 target;

    public TrendsAdapterItem1_ViewBinding(TrendsAdapterItem1 trendsAdapterItem1, View view) {
        this.target = trendsAdapterItem1;
        // findRequiredViewAsType fails if the id is missing from the layout or the view has
        // another type, and the quoted description names the field in that error.
        trendsAdapterItem1.itemHead = Utils.findRequiredViewAsType(view, R.id.itemHead, "field 'itemHead'", ImageView.class);
        trendsAdapterItem1.itemName = Utils.findRequiredViewAsType(view, R.id.itemName, "field 'itemName'", TextView.class);
        trendsAdapterItem1.itemText = Utils.findRequiredViewAsType(view, R.id.itemText, "field 'itemText'", TextView.class);
        // itemTime is found under item_date, and several other ids differ from their field names,
        // so a renamed layout id has to be changed here as well.
        trendsAdapterItem1.itemTime = Utils.findRequiredViewAsType(view, R.id.item_date, "field 'itemTime'", TextView.class);
        trendsAdapterItem1.itemMessage = Utils.findRequiredViewAsType(view, R.id.item_message, "field 'itemMessage'", TextView.class);
        trendsAdapterItem1.itemInfo = Utils.findRequiredViewAsType(view, R.id.item_info, "field 'itemInfo'", TextView.class);
        trendsAdapterItem1.itemCover = Utils.findRequiredViewAsType(view, R.id.itemCover, "field 'itemCover'", ImageView.class);
        trendsAdapterItem1.itemPlay = Utils.findRequiredViewAsType(view, R.id.itemPlay, "field 'itemPlay'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        TrendsAdapterItem1 trendsAdapterItem1 = this.target;
        // A null target means this binding was already released.
        if (trendsAdapterItem1 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so the null check above catches any later
        // call.
        this.target = null;
        trendsAdapterItem1.itemHead = null;
        trendsAdapterItem1.itemName = null;
        trendsAdapterItem1.itemText = null;
        trendsAdapterItem1.itemTime = null;
        trendsAdapterItem1.itemMessage = null;
        trendsAdapterItem1.itemInfo = null;
        trendsAdapterItem1.itemCover = null;
        trendsAdapterItem1.itemPlay = null;
    }
}
