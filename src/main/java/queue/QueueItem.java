package queue;

/**
 * One item of a TaskQueue, found again by its token.
 */
public final class QueueItem {
    public final ItemToken token;

    public QueueItem(ItemToken token) {
        this.token = token;
    }
}
