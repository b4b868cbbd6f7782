/*
 * Runnable posted with a delay to rerun a CommentInputDialog layout step later: type 0 recomputes
 * the input's padding, and any other type refreshes the send button, which also recomputes the
 * padding.
 */
package com.velromex.heybang.home;

public final class CommentDialogRunnable implements Runnable {
    public final int type;
    public final CommentInputDialog owner;

    public CommentDialogRunnable(CommentInputDialog owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                owner.updatePadding();
                break;
            default:
                owner.updateSendButton();
                break;
        }
    }
}
