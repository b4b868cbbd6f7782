/*
 * Looks up each view of ReceiveDrinksAdapterItemBak in source, stores it in the item's fields, and
 * nulls the fields again in unbind. findRequiredViewAsType fails when an id is absent or the view
 * is not of the given class, and the error names the field.
 */
package com.velromex.heybang.drinks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component2.CustomBadgeView;
import com.velromex.heybang.framework.component2.CustomProgressBar;

public class ReceiveDrinksAdapterItemBak_ViewBinding implements Unbinder {
    public ReceiveDrinksAdapterItemBak target;

    public ReceiveDrinksAdapterItemBak_ViewBinding(ReceiveDrinksAdapterItemBak target, View source) {
        this.target = target;

        target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
        target.itemBadge = Utils.findRequiredViewAsType(source, R.id.item_badge, "field 'itemBadge'", CustomBadgeView.class);
        target.itemProgress = Utils.findRequiredViewAsType(source, R.id.item_progress, "field 'itemProgress'", CustomProgressBar.class);
        target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageView.class);
    }

    @Override
    public final void unbind() {
        // The local copy lets this.target be cleared before the fields, so a repeated call throws
        // instead of nulling the fields twice.
        ReceiveDrinksAdapterItemBak target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemCover = null;
        target.itemName = null;
        target.itemBadge = null;
        target.itemProgress = null;
        target.itemImage = null;
    }
}
