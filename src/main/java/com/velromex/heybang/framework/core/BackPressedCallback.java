package com.velromex.heybang.framework.core;

import androidx.activity.OnBackPressedCallback;

/**
 * Back presses of a screen: they go on only when the screen allows going back (canGoBack).
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final BaseActivity activity;

    public BackPressedCallback(BaseActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.canGoBack()) {
            // Passes the press on to the other callbacks, or to the default that closes the screen.
            setEnabled(false);
            activity.getOnBackPressedDispatcher().onBackPressed();
            setEnabled(true);
        }
    }
}
