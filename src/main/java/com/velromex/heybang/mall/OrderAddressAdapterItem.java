/*
 * Extends the address list item to show why an address is disabled. The base item fills its views
 * first. A disabled model then gets a reason line built from its reason text, or a default when
 * that text is blank. Any other model hides the line.
 */
package com.velromex.heybang.mall;

import android.view.View;

import app.order.label.OrderLabels;

import com.velromex.heybang.framework.repository.model.AddressModel;

public class OrderAddressAdapterItem extends AddressAdapterItem {

  public OrderAddressAdapterItem() {}

  public OrderAddressAdapterItem(Object listenerObj) {
    super(listenerObj);
  }

  @Override
  public void registerListener(Object listenerObj) {
    super.registerListener(listenerObj);
  }

  @Override
  public void onUpdateViews(AddressModel model) {
    super.onUpdateViews(model);
    // 判断是否失效
    if (model.isDisabled()) {
      // The reason is passed as the single format argument of string 2131952624.
      Object[] args = new Object[] { OrderLabels.nonBlankOrDefault(model.getReason()) };
      String reason = getResources().getString(2131952624, args);
      itemReason.setText(reason);
      itemReason.setVisibility(View.VISIBLE);
    } else itemReason.setVisibility(View.GONE);
  }
}
