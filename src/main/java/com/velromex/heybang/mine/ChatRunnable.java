package com.velromex.heybang.mine;

import app.binding.FlowListBinding;

/**
 * Work ChatActivity posts to its message list. Mode 2 scrolls to the newest message, which the
 * reversed list draws at position 0, the bottom.
 */
public final class ChatRunnable implements Runnable {
    public final ChatActivity activity;
    public final int mode;

    public ChatRunnable(ChatActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 2 && activity.binding != null) {
            ((FlowListBinding) activity.binding).recyclerView.scrollToPosition(0);
        }
    }
}
