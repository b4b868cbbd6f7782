/*
 * Routes a debounced click to the description fragment: type 0 calls its first action-button
 * handler, and every other type calls the second.
 */
package com.velromex.heybang.settled.supplier;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class EditWaresDescClickListener extends DebouncingOnClickListener {
    public final int type;
    public final EditWaresDescFragment fragment;

    public EditWaresDescClickListener(EditWaresDescFragment f, int type) {
        this.type = type;
        this.fragment = f;
    }

    @Override
    public final void doClick(View v) {
        switch (type) {
            case 0:
                fragment.onActionBtn1Clicked();
                break;
            default:
                fragment.onActionBtn2Clicked();
        }
    }
}
