/*
 * Routes a debounced click on the supply-entry fragment: type 0 goes to the prompt panel handler,
 * and any other type goes to the action button handler.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SupplyEntryClickListener extends DebouncingOnClickListener {
    public final int type;
    public final SupplyEntryFragment fragment;

    public SupplyEntryClickListener(SupplyEntryFragment f, int type) {
        this.type = type;
        this.fragment = f;
    }

    @Override
    public final void doClick(View v) {
        switch (type) {
            case 0:
                fragment.onPanelPromptClicked();
                break;
            default:
                fragment.onActionBtnClicked();
        }
    }
}
