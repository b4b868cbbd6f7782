/*
 * Assigns the four views of a complaint list row by id and type, and clears them again on unbind.
 * Construction fails when an id is missing or its view has another type; unbind may be called only
 * once.
 */
package com.velromex.heybang.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class OrderComplainAdapterItem_ViewBinding implements Unbinder {
    public OrderComplainAdapterItem target;

    public OrderComplainAdapterItem_ViewBinding(OrderComplainAdapterItem target, View source) {
        this.target = target;

        // findRequiredViewAsType checks that the id exists and casts the view to the given class,
        // so a layout change to another widget type fails here rather than later.
        target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
        target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
        target.itemStatus = Utils.findRequiredViewAsType(source, R.id.item_status, "field 'itemStatus'", TextView.class);
        target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
    }

    @Override
    @CallSuper
    public final void unbind() {
        // target is copied to a local first, so the row's fields can still be cleared after
        // this.target is set to null.
        OrderComplainAdapterItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemCover = null;
        target.itemTitle = null;
        target.itemStatus = null;
        target.itemText = null;
    }
}
