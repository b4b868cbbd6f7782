package com.velromex.heybang.main;

/**
 * The older note editor's (PromoteActivity) event handler slot: it holds the screen; the screen
 * handles its events itself (onReceivedEvent).
 */
public final class ActivityEventHandler {
    public final PromoteActivity activity;

    public ActivityEventHandler(PromoteActivity activity) {
        this.activity = activity;
    }
}
