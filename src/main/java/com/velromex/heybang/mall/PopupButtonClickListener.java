package com.velromex.heybang.mall;

import android.view.View;

import widget.SingleClickListener;

/**
 * Index 0 selects option 0; every other index selects option 1.
 */
public final class PopupButtonClickListener extends SingleClickListener {
    public final CoverPickerFragment fragment;
    public final int index;

    public PopupButtonClickListener(final CoverPickerFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onSingleClick(final View view) {
        switch (this.index) {
            case 0: {
                // The listener is read at click time, so it can be set after creation. A null
                // listener ignores the click.
                CoverPickerListener listener = this.fragment.listener;
                if (listener != null) {
                    listener.onOptionSelected(0);
                }
                break;
            }
            default: {
                CoverPickerListener listener = this.fragment.listener;
                if (listener != null) {
                    listener.onOptionSelected(1);
                }
                break;
            }
        }
    }
}
