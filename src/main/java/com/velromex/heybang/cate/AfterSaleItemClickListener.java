/*
 * Debounced click handler for the quantity controls of an after-sale row. The mode picks the rule,
 * and the row's model, checkbox and click listener all come from the shared
 * CateAfterSaleAdapterItem.
 */
package com.velromex.heybang.cate;

import android.view.View;

import app.timer.DebouncedClickListener;

public final class AfterSaleItemClickListener extends DebouncedClickListener {

    public final int mode;
    public final CateAfterSaleAdapterItem item;

    /**
     * 0: 售后数量小于商品数量时回调
     * 其他: 售后数量大于 1 时回调，否则取消勾选
     *
     * @param item 商品项
     * @param mode 模式
     */
    public AfterSaleItemClickListener(CateAfterSaleAdapterItem item, int mode) {
        this.mode = mode;
        this.item = item;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (mode) {
            case 0:
                final CateAfterSaleAdapterItem item0;
                if ((item0 = this.item).model != null) {
                    // Example: with getNumNonZero 3 and getAmountNonZero 2 the click is forwarded,
                    // but with 3 and 3 it is not. In both cases the box is still checked below.
                    if (item0.model.getNumNonZero() > item0.model.getAmountNonZero()) {
                        if (item0.mClickListener != null) {
                            item0.mClickListener.onRowChildClick(view, item0.getBindPosition());
                        }
                    }
                    item0.itemCheckBox.setChecked(true);
                }
                break;
            default:
                final CateAfterSaleAdapterItem item1;
                if ((item1 = this.item).model != null) {
                    // Example: an amount of 2 forwards the click and keeps the box checked, while
                    // an amount of 1 forwards nothing and unchecks the box.
                    if (item1.model.getAmountNonZero() > 1) {
                        if (item1.mClickListener != null) {
                            item1.mClickListener.onRowChildClick(view, item1.getBindPosition());
                        }
                        item1.itemCheckBox.setChecked(true);
                    } else {
                        item1.itemCheckBox.setChecked(false);
                    }
                }
                break;
        }
    }
}
