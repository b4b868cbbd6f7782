package com.velromex.heybang.cate;

/**
 * Work posted to the ordering page's main thread, chosen by kind. Kind 7: once the menu pager
 * has its adapter, the first page (OrderMealActivity.INITIAL_SELECTED_INDEX) is shown.
 */
public final class OrderMealRunnable implements Runnable {
    public final OrderMealActivity activity;
    public final int kind;

    public OrderMealRunnable(OrderMealActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7 && !activity.isFinishing()) {
            activity.binding.viewPager4.setCurrentItem(OrderMealActivity.INITIAL_SELECTED_INDEX);
        }
    }
}
