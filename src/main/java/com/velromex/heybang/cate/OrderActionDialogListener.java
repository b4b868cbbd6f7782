/*
 * Runs an order action once the dialog button it is attached to is clicked, passing the order's id
 * and sn to AppUtils.handleCateAction with the owning fragment.
 */
package com.velromex.heybang.cate;

import android.view.View;

import app.timer.DebouncedClickListener;
import app.helper.AppUtils;

import com.velromex.heybang.framework.core.MessageBox;

public final class OrderActionDialogListener extends DebouncedClickListener {
  /**
   * CateOrderListFragment passes 0 for action code 3 and 1 for code 14. Mode 0 adds a string
   * resource as the last argument, and any other mode passes null.
   */
  public final int mode;

  public final CateOrderListFragment fragment;

  public final MessageBox action;

  public final String orderId;

  public final String orderSn;

  public OrderActionDialogListener(CateOrderListFragment fragment, MessageBox action, String orderId,
      String orderSn, int index) {
    this.mode = index;
    this.fragment = fragment;
    this.action = action;
    this.orderId = orderId;
    this.orderSn = orderSn;
  }

  @Override
  public final void onSafeClick(View view) {
    switch (mode) {

      case 0:
          AppUtils.handleCateAction(fragment, action, orderId, orderSn,
              fragment.getString(2131952815));
        break;

      default:
          AppUtils.handleCateAction(fragment, action, orderId, orderSn, null);
        break;
    }
  }
}
