/*
 * Looks up itemHead and itemName in the row's view and stores them on the CouponAdapterItem1;
 * findRequiredViewAsType fails if either id is absent or has the wrong type. unbind clears both
 * fields again and may run only once, because a second call throws.
 */
package com.velromex.heybang.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class CouponAdapterItem1_ViewBinding implements Unbinder {

    public CouponAdapterItem1 target;

    public CouponAdapterItem1_ViewBinding(CouponAdapterItem1 target, View source) {
        this.target = target;

        target.itemHead = Utils.findRequiredViewAsType(source, R.id.itemHead, "field 'itemHead'", ImageView.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
    }

    @Override
    public final void unbind() {
        CouponAdapterItem1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemHead = null;
        target.itemName = null;
    }
}
