/*
 * Binds DeductCardAdapterItem's title, container layout and two text fields in the Butter Knife
 * style. The constructor looks up each view by id in source and assigns it to the target. unbind
 * nulls all four fields and may be called only once.
 */
package com.velromex.heybang.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class DeductCardAdapterItem_ViewBinding implements Unbinder {
    public DeductCardAdapterItem target;

    public DeductCardAdapterItem_ViewBinding(DeductCardAdapterItem target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if a view is missing or has the wrong type,
        // and names the field from the quoted description in that error.
        target.itemTitle1 = Utils.findRequiredViewAsType(source, R.id.item_text_title1, "field 'itemTitle1'", TextView.class);
        target.itemLayout1 = Utils.findRequiredViewAsType(source, R.id.item_layout_1, "field 'itemLayout1'", LinearLayout.class);
        target.itemText1 = Utils.findRequiredViewAsType(source, R.id.item_text1, "field 'itemText1'", TextView.class);
        target.itemText2 = Utils.findRequiredViewAsType(source, R.id.itemText2, "field 'itemText2'", TextView.class);
    }

    @Override
    public final void unbind() {
        DeductCardAdapterItem target = this.target;
        // Calling unbind again after the target was cleared throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops the row first, then clears each bound field.
        this.target = null;

        target.itemTitle1 = null;
        target.itemLayout1 = null;
        target.itemText1 = null;
        target.itemText2 = null;
    }
}
