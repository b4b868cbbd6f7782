package androidx.core.view;

import com.velromex.heybang.main.MultiTargetCallback;

import queue.ItemAction;
import queue.ItemToken;
import queue.QueueItem;
import queue.TaskQueue;

/**
 * The delayed step MultiTargetCallback.onItemHoverEnter posts for a hovered item: the item shown after it
 * (nextItem, null when it is the last) is closed, that is taken off the owner's TaskQueue.
 */
public final class CloseNextItemRunnable implements Runnable {
    public final MultiTargetCallback owner;
    public final QueueItem nextItem;
    public final ItemAction action;
    public final ItemToken token;

    public CloseNextItemRunnable(MultiTargetCallback owner, QueueItem nextItem, ItemAction action, ItemToken token) {
        this.owner = owner;
        this.nextItem = nextItem;
        this.action = action;
        this.token = token;
    }

    @Override
    public void run() {
        if (nextItem != null) {
            ((TaskQueue) owner.target).items.remove(nextItem);
        }
    }
}
