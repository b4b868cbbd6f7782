/*
 * Looks up the seven views of RewardRecordAdapterItem in source and assigns them to its fields,
 * then clears them all in unbind. Each lookup is required, so a missing id or a view of another
 * class stops binding with an error that names the field.
 */
package com.velromex.heybang.drinks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class RewardRecordAdapterItem_ViewBinding implements Unbinder {
    public RewardRecordAdapterItem target;

    public RewardRecordAdapterItem_ViewBinding(RewardRecordAdapterItem target, View source) {
        this.target = target;

        target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
        target.itemQuota = Utils.findRequiredViewAsType(source, R.id.itemQuota, "field 'itemQuota'", TextView.class);
        target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
        target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
        target.itemAmount = Utils.findRequiredViewAsType(source, R.id.itemAmount, "field 'itemAmount'", TextView.class);
        target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
        target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
    }

    @Override
    public final void unbind() {
        RewardRecordAdapterItem target = this.target;
        // A second unbind throws; the first leaves the item without view references, so
        // onUpdateViews must not run after it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemName = null;
        target.itemQuota = null;
        target.itemCover = null;
        target.itemText = null;
        target.itemAmount = null;
        target.itemPrice = null;
        target.itemTime = null;
    }
}
