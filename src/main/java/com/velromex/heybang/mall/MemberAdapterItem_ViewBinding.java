/*
 * Looks up MemberAdapterItem's five views by id with the expected types and assigns them to its
 * fields, and unbind nulls the same fields. A missing id or a view of another class makes the
 * constructor throw.
 */
package com.velromex.heybang.mall;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class MemberAdapterItem_ViewBinding implements Unbinder {
    public MemberAdapterItem target;

    public MemberAdapterItem_ViewBinding(MemberAdapterItem target, View source) {
        this.target = target;

        target.itemHead = Utils.findRequiredViewAsType(source, R.id.itemHead, "field 'itemHead'", ImageView.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
        target.itemType = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'itemType'", TextView.class);
        target.itemClass = Utils.findRequiredViewAsType(source, R.id.item_class, "field 'itemClass'", TextView.class);
        // item_btn must be a Button in the layout, not merely any View.
        target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", Button.class);
    }

    @Override
    public final void unbind() {
        // The local copy keeps the target reachable for clearing after the field is nulled. A
        // second unbind throws IllegalStateException.
        MemberAdapterItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemHead = null;
        target.itemName = null;
        target.itemType = null;

        target.itemClass = null;
        target.itemBtn = null;
    }
}
