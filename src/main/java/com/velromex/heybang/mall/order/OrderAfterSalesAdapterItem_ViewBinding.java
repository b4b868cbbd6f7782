/*
 * Injects the views of OrderAfterSalesAdapterItem. The constructor looks up each of the eight
 * views by id in the source view and stores it in the item's field. unbind nulls the same fields
 * and can run only once per binding. A missing view or one of the wrong class fails at
 * construction, not later at use.
 */
package com.velromex.heybang.mall.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class OrderAfterSalesAdapterItem_ViewBinding implements Unbinder {

    public OrderAfterSalesAdapterItem target;

    public OrderAfterSalesAdapterItem_ViewBinding(OrderAfterSalesAdapterItem target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is absent or the view is not of
        // the given class. The description string names the field in that error message.
        target.itemIcon = Utils.findRequiredViewAsType(source, R.id.itemIcon, "field 'itemIcon'", ImageView.class);
        target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
        target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
        target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
        target.itemSub = Utils.findRequiredViewAsType(source, R.id.item_sub, "field 'itemSub'", ImageView.class);
        target.itemAmount = Utils.findRequiredViewAsType(source, R.id.itemAmount, "field 'itemAmount'", TextView.class);
        target.itemAdd = Utils.findRequiredViewAsType(source, R.id.item_add, "field 'itemAdd'", ImageView.class);
    }

    @Override
    public final void unbind() {
        // Reading into a local and nulling this.target first makes a second unbind call hit the
        // exception on the next line.
        OrderAfterSalesAdapterItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field stops the item from holding views after unbinding. A new field
        // added to the constructor needs a matching null here.
        target.itemIcon = null;
        target.itemCover = null;
        target.itemName = null;
        target.itemText = null;
        target.itemPrice = null;
        target.itemSub = null;
        target.itemAmount = null;
        target.itemAdd = null;
    }

}
