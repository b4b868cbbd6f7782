/*
 * Butter Knife binding for the reservation row. The constructor fills the five target fields with
 * required child views of the source, cast to their types. unbind clears them together with the
 * target reference.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velromex.heybang.R;

public class DiningTableReservationAdapterItem_ViewBinding implements Unbinder {
    public DiningTableReservationAdapterItem target;

    /**
     * Each lookup throws when the id is missing or has the wrong view type, and the quoted text
     * names the field.
     */
    public DiningTableReservationAdapterItem_ViewBinding(DiningTableReservationAdapterItem target, View source) {
        this.target = target;
        target.itemTime = Utils.findRequiredViewAsType(source, R.id.itemTime, "field 'itemTime'", TextView.class);
        target.itemStatus = Utils.findRequiredViewAsType(source, R.id.dining_table_reservation_item_status, "field 'itemStatus'", TextView.class);
        target.itemName = Utils.findRequiredViewAsType(source, R.id.dining_table_reservation_item_name, "field 'itemName'", TextView.class);
        target.itemNumber = Utils.findRequiredViewAsType(source, R.id.dining_table_reservation_item_number, "field 'itemNumber'", TextView.class);
        target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", Button.class);
    }
    @Override
    public final void unbind() {
        DiningTableReservationAdapterItem target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.itemTime = null;
            target.itemStatus = null;
            target.itemName = null;
            target.itemNumber = null;
            target.itemBtn = null;
        }
    }
}
