/*
 * Forwards debounced clicks on SupplierWaresPoolAuditDetailActivity to one of three handlers by
 * kind: 0 goes to panel1Layout6, 1 to the first action button, and anything else to the second
 * action button.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SupplierWaresPoolAuditDetailClickListener extends DebouncingOnClickListener
{
    public final SupplierWaresPoolAuditDetailActivity activity;
    public final int kind;
    
    public SupplierWaresPoolAuditDetailClickListener(final SupplierWaresPoolAuditDetailActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final void doClick(final View view) {
        switch (this.kind) {
            case 0: {
                this.activity.onPanel1Layout6Clicked();
                break;
            }
            case 1: {
                this.activity.onActionBtn1Clicked();
                break;
            }
            // Kind 2 and any other value outside 0 and 1 reach onActionBtn2Clicked.
            default: {
                this.activity.onActionBtn2Clicked();
                break;
            }
        }
    }
}
