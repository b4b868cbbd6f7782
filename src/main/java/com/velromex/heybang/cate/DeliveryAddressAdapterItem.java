/*
 * Fills one delivery-address row: address joined with the house number, contact name with the
 * mobile number masked, and an icon that differs for the selected address. The three views are
 * injected by the matching ViewBinding class before onUpdateViews runs.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.DeliveryAddressModel;

@SuppressLint("NonConstantResourceId")
public class DeliveryAddressAdapterItem extends BaseAdapterItem<DeliveryAddressModel> {

  @BindView(R.id.item_address)
  TextView itemAddress;
  @BindView(R.id.item_contacts)
  TextView itemContacts;
  @BindView(R.id.itemIcon)
  ImageView itemIcon;

  public DeliveryAddressAdapterItem() {
    super();
  }

  /**
   * The listener is handed to the base item, which stores or registers it.
   */
  public DeliveryAddressAdapterItem(Object listener) {
    super(listener);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.cate_item_delivery_address1;
  }

  @Override
  public void registerListener(Object listener) {
    super.registerListener(listener);
  }

  @Override
  public void onUpdateViews(DeliveryAddressModel model) {
    // 地址信息
    itemAddress.setText(getResources().getString(R.string.cate_order_address_label, model.getAddress(), model.getHouseNumber()));
    itemContacts.setText(getResources().getString(R.string.address_item_text1,
      model.getContacts(), AppUtils.maskPhone(model.getMobile())));
    // Selected and unselected addresses get different drawables, so the icon is the only marker of
    // the selection here.
    itemIcon.setImageResource(model.isSelected()
      ? R.drawable.ic_order_item_edit2 : R.drawable.ic_order_item_edit3);
  }
}
