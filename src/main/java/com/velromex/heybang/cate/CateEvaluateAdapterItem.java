/*
 * Renders one product review row by reusing WaresEvaluateAdapterItem with its own layout. Its
 * empty registerListener replaces the parent's and does not call it.
 */
package com.velromex.heybang.cate;

import com.velromex.heybang.R;
import com.velromex.heybang.mall.WaresEvaluateAdapterItem;

/**
 * 订单中商品评价item
 */
public class CateEvaluateAdapterItem extends WaresEvaluateAdapterItem {

    @Override
    public void registerListener(Object obj) {
    }

    public CateEvaluateAdapterItem() {
        super();
    }

    public CateEvaluateAdapterItem(Object obj) {
        super(obj);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_cate_waresevaluate;
    }
}
