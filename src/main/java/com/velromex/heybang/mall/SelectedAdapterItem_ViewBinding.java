/*
 * Connects a SelectedAdapterItem to its row view. The constructor finds itemText and itemIcon in
 * the source view and stores them in the item's fields. unbind clears both fields and its own
 * target reference.
 */
package com.velromex.heybang.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class SelectedAdapterItem_ViewBinding implements Unbinder {
    public SelectedAdapterItem target;

    public SelectedAdapterItem_ViewBinding(SelectedAdapterItem target, View source) {
        this.target = target;

        target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
        target.itemIcon = Utils.findRequiredViewAsType(source, R.id.itemIcon, "field 'itemIcon'", ImageView.class);
    }

    @Override
    public final void unbind() {
        SelectedAdapterItem target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemText = null;
        target.itemIcon = null;
    }
}
