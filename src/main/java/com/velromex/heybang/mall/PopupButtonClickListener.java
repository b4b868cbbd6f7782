/*
 * Forwards debounced clicks on the cover picker's popup buttons to the fragment's index-changed
 * listener. Button 0 reports index 0, and any other button reports index 1.
 */
package com.velromex.heybang.mall;

import android.view.View;

import app.timer.DebouncedClickListener;

public final class PopupButtonClickListener extends DebouncedClickListener {
    public final CoverPickerFragment fragment;
    public final int index;

    public PopupButtonClickListener(final CoverPickerFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onSafeClick(final View view) {
        switch (this.index) {
            case 0: {
                // The listener is read from the fragment at click time, so one set after the
                // button was wired is still used. When no listener is set, the click does nothing.
                OnIndexChangedListener listener = this.fragment.listener;
                if (listener != null) {
                    listener.onIndexChanged(0);
                }
                break;
            }
            default: {
                OnIndexChangedListener listener = this.fragment.listener;
                if (listener != null) {
                    listener.onIndexChanged(1);
                }
                break;
            }
        }
    }
}
