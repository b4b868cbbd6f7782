/*
 * Fills the seven view fields of AddDishesGroupingCateAdapterItem from the row layout and clears
 * them in unbind. findRequiredViewAsType requires each id and also checks the view's class. If
 * either check fails it throws, with the quoted field name in the message. The layout must
 * therefore supply an ImageView or a TextView, as declared, under each id.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class AddDishesGroupingCateAdapterItem_ViewBinding implements Unbinder {
    public AddDishesGroupingCateAdapterItem target;

    @UiThread
    public AddDishesGroupingCateAdapterItem_ViewBinding(AddDishesGroupingCateAdapterItem target, View source) {
        this.target = target;

        target.itemIcon = Utils.findRequiredViewAsType(source, R.id.itemIcon, "field 'itemIcon'", ImageView.class);
        target.itemCover = Utils.findRequiredViewAsType(source, R.id.itemCover, "field 'itemCover'", ImageView.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
        target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
        target.itemSub = Utils.findRequiredViewAsType(source, R.id.item_sub, "field 'itemSub'", ImageView.class);
        target.itemAmount = Utils.findRequiredViewAsType(source, R.id.itemAmount, "field 'itemAmount'", TextView.class);
        target.itemAdd = Utils.findRequiredViewAsType(source, R.id.item_add, "field 'itemAdd'", ImageView.class);
    }

    @Override
    public final void unbind() {
        // The target is copied to a local before the field is nulled, so its view fields can still
        // be cleared afterwards. A second unbind throws instead.
        AddDishesGroupingCateAdapterItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemIcon = null;
        target.itemCover = null;
        target.itemName = null;
        target.itemPrice = null;
        target.itemSub = null;
        target.itemAmount = null;
        target.itemAdd = null;
    }
}
