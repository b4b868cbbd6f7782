/*
 * Routes debounced clicks on the deliver-dishes panels to DeliverDishesActivity, using one
 * listener per panel index.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 送菜页面各面板的点击回调
 */
public final class DeliverDishesClickListener extends DebouncingOnClickListener {

    public final int panelIndex;
    public final DeliverDishesActivity activity;

    public DeliverDishesClickListener(DeliverDishesActivity activity, int panelIndex) {
        this.panelIndex = panelIndex;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        // Indexes 0 to 2 go to panels 1 to 3; any other value, including negatives, goes to panel
        // 4.
        switch (this.panelIndex) {
            case 0:
                this.activity.onPanel1LayoutClicked();
                break;
            case 1:
                this.activity.onPanel2LayoutClicked();
                break;
            case 2:
                this.activity.onPanel3LayoutClicked();
                break;
            default:
                this.activity.onPanel4LayoutClicked();
                break;
        }
    }
}
