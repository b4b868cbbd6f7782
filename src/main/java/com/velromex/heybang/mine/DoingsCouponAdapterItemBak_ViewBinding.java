/*
 * Butter Knife binder for DoingsCouponAdapterItemBak: the constructor looks up each of the eleven
 * view fields in the item's source view and assigns it to the target, and unbind clears them
 * again. The lookups use Butter Knife's required-view helpers, which throw if an id is absent or,
 * in the typed form, if the view found has another type.
 */
package com.velromex.heybang.mine;

import com.velromex.heybang.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DoingsCouponAdapterItemBak_ViewBinding implements Unbinder {
    public DoingsCouponAdapterItemBak target;

    public DoingsCouponAdapterItemBak_ViewBinding(DoingsCouponAdapterItemBak target, View source) {
        this.target = target;
        target.itemType = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'itemType'", TextView.class);
        target.itemSymbol = Utils.findRequiredViewAsType(source, R.id.itemSymbol, "field 'itemSymbol'", TextView.class);
        target.itemPrice = Utils.findRequiredViewAsType(source, R.id.itemPrice, "field 'itemPrice'", TextView.class);
        target.itemUnit = Utils.findRequiredViewAsType(source, R.id.item_unit, "field 'itemUnit'", TextView.class);
        target.itemTerms = Utils.findRequiredViewAsType(source, R.id.item_terms, "field 'itemTerms'", TextView.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.itemName, "field 'itemName'", TextView.class);
        target.itemExpiration = Utils.findRequiredViewAsType(source, R.id.item_expiration, "field 'itemExpiration'", TextView.class);
        target.itemExplain = Utils.findRequiredViewAsType(source, R.id.item_explain, "field 'itemExplain'", TextView.class);
        target.itemForward = Utils.findRequiredViewAsType(source, R.id.item_forward, "field 'itemForward'", ImageView.class);
        // itemLine is a plain View, so it uses the untyped lookup and needs no cast.
        target.itemLine = Utils.findRequiredView(source, R.id.item_line, "field 'itemLine'");
        target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", Button.class);
    }

    @Override
    public final void unbind() {
        DoingsCouponAdapterItemBak target = this.target;
        // Clearing twice throws; the local copy allows the fields to be nulled after this.target
        // has been reset.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Each field bound in the constructor is nulled here, so a field added to one list
            // must also be added to the other, or the discarded row keeps holding its views.
            target.itemType = null;
            target.itemSymbol = null;
            target.itemPrice = null;
            target.itemUnit = null;
            target.itemTerms = null;
            target.itemName = null;
            target.itemExpiration = null;
            target.itemExplain = null;
            target.itemForward = null;
            target.itemLine = null;
            target.itemBtn = null;
        }
    }
}
