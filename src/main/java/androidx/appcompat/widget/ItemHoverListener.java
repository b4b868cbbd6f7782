package androidx.appcompat.widget;

import queue.ItemAction;
import queue.ItemToken;

/**
 * Told about a queued item's action: onItemHoverExit and onItemHoverEnter each receive the item's
 * token and its action.
 */
public interface ItemHoverListener {
    void onItemHoverExit(ItemToken itemToken, ItemAction itemAction);

    void onItemHoverEnter(ItemToken itemToken, ItemAction itemAction);
}
