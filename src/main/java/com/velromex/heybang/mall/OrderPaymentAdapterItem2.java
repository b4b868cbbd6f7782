/*
 * Shows one SkuDetailModel as a row: a cover image loaded by URL, the goods name, specs, price, a
 * formatted count, guarantee tags in a FlowLayout, and a fixed choice of shown and hidden
 * sections. getLayoutResId names the layout whose views the @BindView fields refer to, and
 * onUpdateViews writes the item into those fields, so they must already be bound.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.library.glue.component.FlowLayout;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.GuaranteeModel;
import com.velromex.heybang.framework.repository.model.SkuDetailModel;

import app.callback.ViewFactory;
import app.helper.AppUtils;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class OrderPaymentAdapterItem2 extends BaseAdapterItem<SkuDetailModel> {
  @BindView(R.id.itemCover)
  ImageView itemCover;
  @BindView(R.id.itemTitle)
  TextView itemTitle;
  @BindView(R.id.itemSymbol)
  TextView itemSymbol;
  @BindView(R.id.itemPrice)
  TextView itemPrice;
  @BindView(R.id.itemWares)
  TextView itemWares;
  @BindView(R.id.itemCount)
  TextView itemCount;
  @BindView(R.id.flowLayout)
  FlowLayout flowLayout;

  @BindView(R.id.actionLayout)
  LinearLayout actionLayout;
  @BindView(R.id.itemPrice2)
  TextView itemPrice2;
  @BindView(R.id.item_sub)
  ImageView itemSub;
  @BindView(R.id.item_num)
  TextView itemNum;
  @BindView(R.id.item_add)
  ImageView itemAdd;

  @BindView(R.id.itemText)
  TextView itemText;
  @BindView(R.id.itemLayout)
  LinearLayout itemLayout;
  @BindView(R.id.item_text1)
  TextView itemText1;
  @BindView(R.id.itemText2)
  TextView itemText2;
  @BindView(R.id.item_text3)
  TextView itemText3;
  @BindView(R.id.itemLayout2)
  LinearLayout itemLayout2;
  @BindView(R.id.item_text4)
  TextView itemText4;
  @BindView(R.id.item_text5)
  TextView itemText5;
  @BindView(R.id.item_text6)
  TextView itemText6;

  private ValueCallback listener;

  public OrderPaymentAdapterItem2() {
    super();
  }

  public OrderPaymentAdapterItem2(Object magic) {
    super(magic);
  }

  @Override
  public void onUpdateViews(SkuDetailModel item) {
    // Image, specs and price all read from getGoodsSkuNonNull, and the count text passes
    // getNumNonZero into a string resource as its format argument.
    AppUtils.loadImageByUrl(requireContext(), item.getGoodsSkuNonNull().getSmall(), 2131231902, itemCover);
    itemTitle.setText(item.getGoodsName());
    itemWares.setText(item.getGoodsSkuNonNull().getSimpleSpecs());
    itemSymbol.setText(2131952859);
    itemPrice.setText(String.valueOf(item.getGoodsSkuNonNull().getPrice()));
    itemCount.setTextColor(getResources().getColor(2131099784, null));
    itemCount.setText(getResources().getString(2131952844, item.getNumNonZero()));

    actionLayout.setVisibility(View.GONE);
    // Old tags are removed first, so calling onUpdateViews again does not stack new tags onto
    // those from the earlier call; a null or empty guarantee list leaves the layout empty.
    flowLayout.removeAllViews();
    List<GuaranteeModel> guaranteeList = item.getGuaranteeList();
    if (guaranteeList != null && !guaranteeList.isEmpty()) {
      for (GuaranteeModel guaranteeModel : guaranteeList) {
        flowLayout.addView(ViewFactory.createTagView(requireContext(), guaranteeModel.getName()));
      }
    }

    // Visibility is set on every update, so each row ends with actionLayout, itemText and
    // itemLayout hidden and itemText5 and itemLayout2 shown, whatever state its views held before.
    itemText.setVisibility(View.GONE);
    itemLayout.setVisibility(View.GONE);
    itemText5.setVisibility(View.VISIBLE);
    itemText6.setText(getResources().getString(2131955270, 2));
    itemLayout2.setVisibility(View.VISIBLE);
  }

  @Override
  public void onItemAction() {

  }

  @Override
  public int getLayoutResId() {
    // The layout id is a literal, so it must name the layout that holds every id used in the
    // @BindView fields above.
    return 2131559019;
  }

  @Override
  public void registerListener(Object listener) {

  }
}
