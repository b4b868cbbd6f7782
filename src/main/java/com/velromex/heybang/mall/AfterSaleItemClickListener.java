/*
 * Debounced click handler for an after-sale list row that forwards each click to the row's
 * listener with the row's position.
 */
package com.velromex.heybang.mall;

import android.view.View;

import app.timer.DebouncedClickListener;

public final class AfterSaleItemClickListener extends DebouncedClickListener {

    /**
     * 区别点击事件类型的标志
     */
    public final int kind;
    public final OrderAfterSaleAdapterItem item;

    public AfterSaleItemClickListener(OrderAfterSaleAdapterItem item, int code) {
        super();
        this.kind = code;
        this.item = item;
    }

    @Override
    public final void onSafeClick(View view) {
        // Both branches do the same thing, so kind does not change the outcome, and a row with no
        // listener ignores the click.
        switch (kind) {
            case 0: {
                if (item.listener != null) {
                    item.listener.onChildClick(view, item.getBindPosition());
                }
                break;
            }
            default: {
                if (item.listener != null) {
                    item.listener.onChildClick(view, item.getBindPosition());
                }
                break;
            }
        }
    }
}
