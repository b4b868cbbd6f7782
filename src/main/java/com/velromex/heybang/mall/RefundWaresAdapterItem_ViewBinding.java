/*
 * Fills the eight view fields of RefundWaresAdapterItem from a source view and clears them again
 * on unbind. Each lookup uses findRequiredViewAsType, which throws when the id is absent from
 * source or the found view is not of the given class. The error message names the field from the
 * description string.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RefundWaresAdapterItem_ViewBinding implements Unbinder {
    public RefundWaresAdapterItem target;

    public RefundWaresAdapterItem_ViewBinding(RefundWaresAdapterItem target, View source) {
        this.target = target;

        target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
        target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
        target.itemWares = Utils.findRequiredViewAsType(source, R.id.itemWares, "field 'itemWares'", TextView.class);
        target.itemCount = Utils.findRequiredViewAsType(source, R.id.itemCount, "field 'itemCount'", TextView.class);
        target.itemRight1 = Utils.findRequiredViewAsType(source, R.id.itemRight1, "field 'itemRight1'", TextView.class);
        target.itemRight2 = Utils.findRequiredViewAsType(source, R.id.itemRight2, "field 'itemRight2'", TextView.class);
        target.itemRight3 = Utils.findRequiredViewAsType(source, R.id.itemRight3, "field 'itemRight3'", TextView.class);
    }

    @Override
    public final void unbind() {
        // The target is copied to a local before the field is nulled, so its view fields can still
        // be cleared below. A second call throws because the field is already null.
        RefundWaresAdapterItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of the item's views, such as in onUpdateViews, would fail with a
        // NullPointerException until the item is bound again.
        target.itemCover = null;
        target.itemTitle = null;
        target.itemPrice = null;
        target.itemWares = null;
        target.itemCount = null;
        target.itemRight1 = null;
        target.itemRight2 = null;
        target.itemRight3 = null;
    }
}
