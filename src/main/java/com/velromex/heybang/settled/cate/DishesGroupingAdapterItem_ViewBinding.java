/*
 * Fills and clears the four view fields of DishesGroupingAdapterItem for ButterKnife. The
 * constructor uses findRequiredViewAsType, which fails when an id is missing from the row's view
 * or is of another type. unbind nulls the fields and throws IllegalStateException if the bindings
 * were already cleared.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class DishesGroupingAdapterItem_ViewBinding implements Unbinder {

    public DishesGroupingAdapterItem target;

    public DishesGroupingAdapterItem_ViewBinding(DishesGroupingAdapterItem target, View source) {
        this.target = target;

        target.itemIdentifier = Utils.findRequiredViewAsType(source, R.id.item_identifier, "field 'itemIdentifier'", TextView.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
        target.itemBtn1 = Utils.findRequiredViewAsType(source, R.id.item_btn_1, "field 'itemBtn1'", Button.class);
        target.itemBtn2 = Utils.findRequiredViewAsType(source, R.id.item_btn_2, "field 'itemBtn2'", Button.class);
    }

    @Override
    public void unbind() {
        DishesGroupingAdapterItem holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target is cleared before the fields, so any later unbind fails at the null check
        // instead of reaching the holder again.
        this.target = null;
        holder.itemIdentifier = null;
        holder.itemName = null;
        holder.itemBtn1 = null;
        holder.itemBtn2 = null;
    }

}
