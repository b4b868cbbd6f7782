/*
 * Butter Knife binding for the catering order row. The constructor looks up each required child of
 * the source view by id and stores it, cast, in the matching field of the target. unbind nulls
 * those fields and the stored target, so a second call throws.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.DelicacyItem;

public class DelicacyOrderAdapterItem_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind; unbind uses it to detect a repeated
     * call.
     */
    public DelicacyOrderAdapterItem target;

    public DelicacyOrderAdapterItem_ViewBinding(DelicacyOrderAdapterItem target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.itemDelicacy = Utils.findRequiredViewAsType(source, R.id.delicacy_order_item_delicacy, "field 'itemDelicacy'", DelicacyItem.class);
        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.delicacy_order_item_layout, "field 'itemLayout'", LinearLayout.class);
        target.itemType = Utils.findRequiredViewAsType(source, R.id.delicacy_order_item_type, "field 'itemType'", TextView.class);
        target.itemAmount = Utils.findRequiredViewAsType(source, R.id.delicacy_order_item_amount, "field 'itemAmount'", TextView.class);
        target.itemLayout3 = Utils.findRequiredViewAsType(source, R.id.delicacy_order_item_layout3, "field 'itemLayout3'", LinearLayout.class);
        target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
        target.itemIcon = Utils.findRequiredViewAsType(source, R.id.delicacy_order_item_icon, "field 'itemIcon'", ImageView.class);
        target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", Button.class);
    }


    @Override
    public final void unbind() {
        DelicacyOrderAdapterItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.itemDelicacy = null;
            target.itemLayout = null;
            target.itemType = null;
            target.itemAmount = null;
            target.itemLayout3 = null;
            target.itemTime = null;
            target.itemIcon = null;
            target.itemBtn = null;
        }
    }
}
