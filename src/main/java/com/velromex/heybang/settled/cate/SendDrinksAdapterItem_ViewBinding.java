/*
 * Binds the four views of a SendDrinksAdapterItem row by id and type, and clears them again on
 * unbind. unbind works only once.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class SendDrinksAdapterItem_ViewBinding
    implements Unbinder {
    public SendDrinksAdapterItem target;

    public SendDrinksAdapterItem_ViewBinding(SendDrinksAdapterItem target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if an id is missing or the view is not the expected class,
        // with the quoted field name in the message. The row's layout must therefore provide all
        // four views with these types.
        target.itemCover = Utils.findRequiredViewAsType(
                source, R.id.itemCover,
                "field 'itemCover'", ImageView.class);
        target.itemName = Utils.findRequiredViewAsType(
                source, R.id.itemName,
                "field 'itemName'", TextView.class);
        target.itemPrice = Utils.findRequiredViewAsType(
                source, R.id.itemPrice,
                "field 'itemPrice'", TextView.class);
        target.itemAmount = Utils.findRequiredViewAsType(
                source, R.id.itemAmount,
                "field 'itemAmount'", TextView.class);
    }

    @Override
    public final void unbind() {
        // Nulls the item's view fields so the item no longer holds the row's views. A second call
        // throws IllegalStateException.
        SendDrinksAdapterItem item = target;
        if (item != null) {
            target = null;
            item.itemCover = null;
            item.itemName = null;
            item.itemPrice = null;
            item.itemAmount = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
