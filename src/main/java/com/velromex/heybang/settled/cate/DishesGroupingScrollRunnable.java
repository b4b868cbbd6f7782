/*
 * Runs deferred work on the grouping list screen: mode 0 reloads page 1 with the flag true, and
 * any other mode smooth-scrolls the recycler view to the last entry of items.
 */
package com.velromex.heybang.settled.cate;

import app.binding.StateRefreshBinding;

public final class DishesGroupingScrollRunnable implements Runnable {
    public final int mode;
    public final DishesGroupingActivity activity;

    public DishesGroupingScrollRunnable(DishesGroupingActivity dishesGroupingActivity, int i) {
        this.mode = i;
        this.activity = dishesGroupingActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final DishesGroupingActivity dishesGroupingActivity = this.activity;
        switch (this.mode) {
            case 0:
                dishesGroupingActivity.loadPage(1, true);
                return;
            default:
                // The target is items.size() - 1, so with five items it scrolls to position 4.
                dishesGroupingActivity.binding.recyclerView.smoothScrollToPosition(dishesGroupingActivity.items.size() - 1);
                return;
        }
    }
}
