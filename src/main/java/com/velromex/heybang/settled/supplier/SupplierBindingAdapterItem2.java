/*
 * Renders one selectable store row with a favourite toggle: the id and name as text, plus a label
 * that reads cancel-favourite when the model is selected and add-favourite otherwise. onSetViews
 * attaches an ItemClickHandler to the action area, and registerListener keeps the owner only when
 * it is an OnSelectionChangeListener. SupplierBindingSellerActivity implements that interface and
 * compares the action type it receives with ACTION_TYPE1. The five views are injected by
 * SupplierBindingAdapterItem2_ViewBinding.
 */
package com.velromex.heybang.settled.supplier;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.AssociationStoreModel;

@SuppressLint("NonConstantResourceId")
public class SupplierBindingAdapterItem2 extends BaseAdapterItem<AssociationStoreModel> {
  /**
   * Action code that SupplierBindingSellerActivity checks before it opens its add-favourite
   * confirmation dialog.
   */
  public static final int ACTION_TYPE1 = 1;

  @BindView(R.id.item_text_1)
  TextView itemText1;
  @BindView(R.id.item_text_2)
  TextView itemText2;
  @BindView(R.id.action_layout_3)
  LinearLayout actionLayout3;
  @BindView(R.id.item_text_3)
  TextView itemText3;

  @BindView(R.id.item_icon_3)
  ImageView itemIcon3;

  OnSelectionChangeListener listener;

  public SupplierBindingAdapterItem2() {
  }

  public SupplierBindingAdapterItem2(Object o) {
    super(o);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.layout_supplier_binding_item2;
  }

  @Override
  public void registerListener(Object listener) {
    // A listener of any other type, or null, leaves the current listener unchanged.
    if (listener instanceof OnSelectionChangeListener) {
      this.listener = (OnSelectionChangeListener) listener;
    }
  }

  @Override
  public void onSetViews() {
    actionLayout3.setOnClickListener(new ItemClickHandler(this, 2));
  }

  @Override
  public void onUpdateViews(AssociationStoreModel item) {
    itemText1.setText(item.getId());
    itemText2.setText(item.getStoreName());
    int textColor;
    // Selected rows hide the icon and use orange text; unselected rows show the icon and use green
    // text.
    if (item.isSelected()) {
      textColor = getResources().getColor(R.color.color_orange_primary, null);
      itemText3.setTextColor(textColor);
      itemText3.setText(R.string.action_cancel_favorite);
      itemIcon3.setVisibility(View.GONE);
    } else {
      textColor = getResources().getColor(R.color.color_green_light, null);
      itemText3.setTextColor(textColor);
      itemText3.setText(R.string.action_add_favorite);
      itemIcon3.setVisibility(View.VISIBLE);
    }
  }

}
