package androidx.appcompat.widget;

import queue.ItemAction;
import queue.ItemToken;

/**
 * Told about a queued item's action: f and d each receive the item's token and its action.
 */
public interface v0_2 {
    void f(ItemToken itemToken, ItemAction itemAction);

    void d(ItemToken itemToken, ItemAction itemAction);
}
