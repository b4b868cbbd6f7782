/*
 * Fills the icon, name and button fields of a DishesCategoryAdapterItem from its row view, looked
 * up by id and checked against the expected type; a missing view throws. unbind nulls those
 * fields; calling it a second time throws IllegalStateException.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class DishesCategoryAdapterItem_ViewBinding implements Unbinder {
    public DishesCategoryAdapterItem target;

    public DishesCategoryAdapterItem_ViewBinding(DishesCategoryAdapterItem target, View view) {
        this.target = target;

        target.itemIcon = Utils.findRequiredViewAsType(view, R.id.itemIcon, "field 'itemIcon'", ImageView.class);
        target.itemName = Utils.findRequiredViewAsType(view, R.id.itemName, "field 'itemName'", TextView.class);
        target.itemBtn = Utils.findRequiredViewAsType(view, R.id.itemBtn, "field 'itemBtn'", Button.class);
    }

    @Override
    public final void unbind() {
        // Held in a local so the item's fields can still be cleared after this.target is set to
        // null.
        DishesCategoryAdapterItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemIcon = null;
        target.itemName = null;
        target.itemBtn = null;
    }
}
