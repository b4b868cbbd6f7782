/*
 * Dispatches debounced clicks on SupplierWaresListActivity's action views to its handlers by the
 * kind given at construction: 0 is the check box, 1 the text, and 2 to 4 the three buttons. Rapid
 * repeat clicks are dropped by the base class.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SupplierWaresListActionClickListener extends DebouncingOnClickListener
{
    public final SupplierWaresListActivity activity;
    public final int kind;
    
    public SupplierWaresListActionClickListener(final SupplierWaresListActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final void doClick(final View view) {
        switch (this.kind) {
            case 0: {
                this.activity.onActionCheckBoxClicked();
                break;
            }
            case 1: {
                this.activity.onActionTextClicked();
                break;
            }
            case 2: {
                this.activity.onActionBtn1Clicked();
                break;
            }
            case 3: {
                this.activity.onActionBtn2Clicked();
                break;
            }
            // Kind 4 and any value outside 0 to 3 end up at onActionBtn3Clicked.
            default: {
                this.activity.onActionBtn3Clicked();
                break;
            }
        }
    }
}
