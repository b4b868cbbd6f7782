/*
 * Binds DeductCardAdapterItem2's three TextView fields in the Butter Knife style. The constructor
 * looks up each view by id in source and assigns it to the target. unbind then nulls those fields,
 * and it works only once.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class DeductCardAdapterItem2_ViewBinding implements Unbinder {
    public DeductCardAdapterItem2 target;

    public DeductCardAdapterItem2_ViewBinding(DeductCardAdapterItem2 target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if a view is missing or has the wrong type;
        // the quoted field name goes into that error message.
        target.itemBalance = Utils.findRequiredViewAsType(source, R.id.item_balance, "field 'itemBalance'", TextView.class);
        target.itemNumber = Utils.findRequiredViewAsType(source, R.id.item_number, "field 'itemNumber'", TextView.class);
        target.itemExp = Utils.findRequiredViewAsType(source, R.id.item_exp, "field 'itemExp'", TextView.class);
    }

    @Override
    public final void unbind() {
        DeductCardAdapterItem2 target = this.target;
        // A second unbind call fails here because the target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so the binding no longer holds the
        // row either.
        this.target = null;

        target.itemBalance = null;
        target.itemNumber = null;
        target.itemExp = null;
    }
}
