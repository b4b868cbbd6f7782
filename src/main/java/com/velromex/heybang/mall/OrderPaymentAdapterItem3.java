/*
 * Shows a CartDetailModel's remark in a row, using a fallback string and color when the remark is
 * blank, and routes remark clicks through a ClickRouter; registerListener stores only a
 * ValueCallback.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.annotation.SuppressLint;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.CartDetailModel;

@SuppressLint("NonConstantResourceId")
public class OrderPaymentAdapterItem3 extends BaseAdapterItem<CartDetailModel> {
  @BindView(R.id.itemLayout)
  RelativeLayout itemLayout;
  @BindView(R.id.item_text1)
  TextView itemText1;
  @BindView(R.id.itemText2)
  TextView itemText2;
  @BindView(R.id.item_text3)
  TextView itemText3;
  @BindView(R.id.item_remark)
  TextView itemRemark;

  ValueCallback listener;

  public OrderPaymentAdapterItem3() {
    super();
  }

  public OrderPaymentAdapterItem3(Object magic) {
    super(magic);
  }

  @Override
  public void onUpdateViews(CartDetailModel item) {
    String remark = item.getRemark();
    // A remark of only spaces, such as "  ", trims to empty and gets the fallback text and color
    // instead.
    if (remark == null || remark.trim().isEmpty()) {
      itemRemark.setTextColor(getResources().getColor(2131099984, null));
      itemRemark.setText(2131955265);
    } else {
      itemRemark.setTextColor(getResources().getColor(2131099978, null));
      itemRemark.setText(remark);
    }
  }

  @Override
  public void onItemAction() {
    // A new ClickRouter with this item and 12 is attached each time onItemAction runs.
    itemRemark.setOnClickListener(new ClickRouter(this, 12));
  }

  @Override
  public int getLayoutResId() {
    return 2131559025;
  }

  @Override
  public void registerListener(Object listener) {
    // A listener of any other type is ignored and leaves the stored one unchanged.
    if (listener instanceof ValueCallback) {
      this.listener = (ValueCallback) listener;
    }
  }
}
