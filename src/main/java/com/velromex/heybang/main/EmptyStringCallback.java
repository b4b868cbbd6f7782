/*
 * Text watcher that hands its min value to the base class and ignores every text it receives.
 */
package com.velromex.heybang.main;

import app.ui.text.AbstractTextWatcher;

public final class EmptyStringCallback extends AbstractTextWatcher {

    public EmptyStringCallback(int min) {
        super(min);
    }

    @Override
    public final void onInputText(String input) {
    }
}
