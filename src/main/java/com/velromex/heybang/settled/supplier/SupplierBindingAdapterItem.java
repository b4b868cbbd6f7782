/*
 * Renders one store association row: the store id and name go into the first two text views, and
 * the third shows a status label whose colour and wording both follow the model's disable string.
 * The framework base class supplies the layout id and passes each bound AssociationModel to
 * onUpdateViews. The three text views are injected by SupplierBindingAdapterItem_ViewBinding
 * before any update runs.
 */
package com.velromex.heybang.settled.supplier;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.AssociationModel;

@SuppressLint("NonConstantResourceId")
public class SupplierBindingAdapterItem extends BaseAdapterItem<AssociationModel> {

  @BindView(R.id.item_text_1)
  TextView itemText1;
  @BindView(R.id.item_text_2)
  TextView itemText2;

  @BindView(R.id.item_text_3)
  TextView itemText3;

  public SupplierBindingAdapterItem() {
  }

  public SupplierBindingAdapterItem(Object o) {
    super(o);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.layout_supplier_binding_item;
  }

  @Override
  public void registerListener(Object listener) {

  }

  @Override
  public void onUpdateViews(AssociationModel item) {
    itemText1.setText(item.getStoreId());
    itemText2.setText(item.getStoreName());

    // The same status string picks both the colour and the label; a null value matches none of the
    // constants and ends up in both default branches.
    String mode = item.getDisable();
    int textColor;
    if ("CONFIRM".equals(mode)) {
      textColor = MyApplication.instance.getColor(R.color.color_green_light);
    } else if ("CANCEL".equals(mode)) {
      textColor = MyApplication.instance.getColor(R.color.color_red);
    } else {
      // Every other value, APPLYING and null included, is drawn in orange; for example APPLYING
      // gives orange text with the applying label, while null gives orange text with no label.
      textColor = MyApplication.instance.getColor(R.color.color_orange_primary);
    }
    itemText3.setTextColor(textColor);

    // unknown states show no label
    String textDesc;
    if ("APPLYING".equals(mode)) {
      textDesc = MyApplication.instance.getString(R.string.label_binding_applying);
    } else if ("CONFIRM".equals(mode)) {
      textDesc = MyApplication.instance.getString(R.string.label_binding_confirm);
    } else if ("CANCEL".equals(mode)) {
      textDesc = MyApplication.instance.getString(R.string.label_binding_cancel);
    } else {
      textDesc = "";
    }
    itemText3.setText(textDesc);
  }
}
