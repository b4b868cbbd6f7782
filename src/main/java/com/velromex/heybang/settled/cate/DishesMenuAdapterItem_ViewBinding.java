/*
 * Fills and clears the seven view fields of DishesMenuAdapterItem for ButterKnife. These fields
 * are declared in DishesMenuAdapterItem, and DishesMenuAdapterItem2 declares no views of its own.
 * findRequiredViewAsType fails when an id is missing from the row's view or has another view type,
 * so the layout must contain every id looked up here.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class DishesMenuAdapterItem_ViewBinding implements Unbinder {

    public DishesMenuAdapterItem target;

    public DishesMenuAdapterItem_ViewBinding(DishesMenuAdapterItem target, View source) {
        this.target = target;

        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
        target.itemId = Utils.findRequiredViewAsType(source, R.id.itemId, "field 'itemId'", TextView.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
        target.itemAction = Utils.findRequiredViewAsType(source, R.id.itemAction, "field 'itemAction'", TextView.class);
        target.itemIcon = Utils.findRequiredViewAsType(source, R.id.itemIcon, "field 'itemIcon'", ImageView.class);
        target.itemDetail = Utils.findRequiredViewAsType(source, R.id.itemDetail, "field 'itemDetail'", LinearLayout.class);
        target.itemDishes = Utils.findRequiredViewAsType(source, R.id.itemDishes, "field 'itemDishes'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DishesMenuAdapterItem holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        holder.itemLayout = null;
        holder.itemId = null;
        holder.itemName = null;
        holder.itemAction = null;
        holder.itemIcon = null;
        holder.itemDetail = null;
        holder.itemDishes = null;
    }

}
