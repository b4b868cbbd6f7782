/*
 * Receives the order item chosen in OrderItemSheetFragment.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.framework.repository.model.OrderItemModel;

public interface OrderItemSelectListener {
    void onItemSelected(OrderItemModel orderEntry);
}
