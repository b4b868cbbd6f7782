/*
 * Adapter item for a CartDetailModel that supplies only its layout id; it registers no listener
 * and leaves the views unchanged on each update.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.CartDetailModel;

public class WaresAdapterItem3 extends BaseAdapterItem<CartDetailModel> {

  public WaresAdapterItem3() {
  }

  public WaresAdapterItem3(Object o) {
    super(o);
  }

  @Override
  public int getLayoutResId() {
    return 2131559041;
  }

  @Override
  public void registerListener(Object listener) {
  }

  @Override
  public void onUpdateViews(CartDetailModel model) {

  }
}
