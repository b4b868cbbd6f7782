/*
 * Forwards any check-state change on an after-sale row's checkbox to the row's click listener as a
 * row-child click at the row's bound position, and does nothing when no listener is set.
 */
package com.velromex.heybang.cate;

import android.widget.CompoundButton;

public final class AfterSaleCheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final CateAfterSaleAdapterItem item;

    public AfterSaleCheckChangeListener(CateAfterSaleAdapterItem item) {
        this.item = item;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        final CateAfterSaleAdapterItem i;
        if ((i = this.item).mClickListener != null) {
            i.mClickListener.onRowChildClick(buttonView, i.getBindPosition());
        }
    }
}
