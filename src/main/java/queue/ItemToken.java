package queue;

/**
 * The token of a queued item (androidx.appcompat.widget.ItemHoverListener): the queue's steps for the item are
 * posted and cancelled under it, and items are matched to it by identity.
 */
public interface ItemToken {
}
