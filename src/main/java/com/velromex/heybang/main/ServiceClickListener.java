/*
 * Debounced click handler: action 0 opens the AI assistant, action 1 does nothing, and any other
 * code opens the AI violation report through ActivityNavigator.
 */
package com.velromex.heybang.main;

import android.view.View;

import app.decor.DebouncedClickListener;
import app.lock.ActivityNavigator;

public final class ServiceClickListener extends DebouncedClickListener {
    public final int action;

    public ServiceClickListener(int action) {
        super();
        this.action = action;
    }

    private final void handleDummyClick(View view) {
    }

    @Override
    public final void onDebouncedClick(View view) {
        switch (this.action) {
            case 0:
                ActivityNavigator.openAiAssistant();
                return;

            case 1:
                // This action does nothing on click
                break;

            // Every code other than 0 and 1 falls through to the report screen.
            default:
                ActivityNavigator.openAiViolationReport();
                break;
        }
    }
}
