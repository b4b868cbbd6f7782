/*
 * Routes clicks from a DeliverWaresActivity to one of its three handlers, picked by the kind fixed
 * at construction. The debouncing base class drops rapid repeat clicks before doClick runs.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeliverWaresClickListener extends DebouncingOnClickListener
{
    public final DeliverWaresActivity activity;
    public final int kind;
    
    public DeliverWaresClickListener(final DeliverWaresActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    
    @Override
    public final void doClick(final View view) {
        switch (this.kind) {
            case 0: {
                this.activity.onPanel1ActionClicked();
                break;
            }
            case 1: {
                this.activity.onPanel1LayoutClicked();
                break;
            }
            // Any kind other than 0 or 1 lands here, so kind 2 and any larger value both go to
            // onPanel2LayoutClicked.
            default: {
                this.activity.onPanel2LayoutClicked();
                break;
            }
        }
    }
}
