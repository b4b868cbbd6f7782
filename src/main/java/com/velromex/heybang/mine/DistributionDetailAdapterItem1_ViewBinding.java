/*
 * Fills the row's two text views by resource id when constructed and nulls them on unbind; a
 * second unbind throws.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DistributionDetailAdapterItem1_ViewBinding implements Unbinder {
    public DistributionDetailAdapterItem1 target;

    @Override
    public final void unbind() {
        // Kept in a local variable so the view fields can still be cleared after this.target is
        // nulled.
        DistributionDetailAdapterItem1 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.itemMobile = null;
        target.itemAmount = null;
    }

    public DistributionDetailAdapterItem1_ViewBinding(DistributionDetailAdapterItem1 target, View view) {
        this.target = target;
        target.itemMobile = Utils.findRequiredViewAsType(view, 2131362602, "field 'itemMobile'", TextView.class);
        target.itemAmount = Utils.findRequiredViewAsType(view, 2131362505, "field 'itemAmount'", TextView.class);
    }
}
