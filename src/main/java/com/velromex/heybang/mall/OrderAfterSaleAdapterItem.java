/*
 * Renders one after-sale record: store avatar and name, goods image, title, specs, price, item
 * count, a status label and guarantee tags. registerListener keeps the caller only when it is a
 * ValueCallback. onItemAction hooks the row and its inner layout to click listeners with codes 0
 * and 1. onUpdateViews rewrites every view from the model on each call, so a reused item shows no
 * stale data.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.order.label.OrderLabels;
import app.callback.ViewFactory;

import com.library.glue.component.FlowLayout;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.AfterSaleModel;
import com.velromex.heybang.framework.repository.model.GuaranteeModel;

import app.helper.AppUtils;

import java.util.List;

/**
 * 订单售后列表的Item
 */
@SuppressLint("NonConstantResourceId")
public class OrderAfterSaleAdapterItem extends BaseAdapterItem<AfterSaleModel> {
  /**
   * Stays null when the registered object is not a ValueCallback.
   */
  ValueCallback listener;
  @BindView(2131362584)
  LinearLayout itemLayout;
  @BindView(2131362567)
  ImageView itemHead;
  @BindView(2131362604)
  TextView itemName;
  @BindView(2131362537)
  ImageView itemCover;
  @BindView(2131362684)
  TextView itemTitle;
  @BindView(2131362662)
  TextView itemSymbol;
  @BindView(2131362627)
  TextView itemPrice;
  @BindView(2131362701)
  TextView itemWares;
  @BindView(2131362534)
  TextView itemCount;
  @BindView(2131362320)
  FlowLayout flowLayout;
  @BindView(2131362665)
  TextView itemText;

  public OrderAfterSaleAdapterItem() {}

  public OrderAfterSaleAdapterItem(Object listenerObj) {
    super(listenerObj);
  }

  @Override
  public void registerListener(Object listenerObj) {
    if (listenerObj instanceof ValueCallback) {
      listener = (ValueCallback) listenerObj;
    }
  }

  @Override
  public void onItemAction() {
    // Codes 0 and 1 tell the shared listener class whether the whole row or the inner layout was
    // tapped.
    rootView.setOnClickListener(new AfterSaleItemClickListener(this, 0));
    itemLayout.setOnClickListener(new AfterSaleItemClickListener(this, 1));
  }

  @Override
  public void onUpdateViews(AfterSaleModel model) {
    //店铺图片
    Context context = requireContext();
    String logo = model.getStoreLogo();
    // 2131231894 is shown while the store logo loads or when it cannot be loaded; the goods image
    // below uses 2131231902 the same way.
    AppUtils.loadImageCircle(context, logo, 2131231894, itemHead);
    //店铺名称
    itemName.setText(model.getStoreName());
    //商品图
    logo = model.getGoodsImage();
    AppUtils.loadImageByUrl(context, logo, 2131231902, itemCover);
    itemTitle.setText(model.getGoodsName());
    itemWares.setText(model.getGoodsSimpleSpecs());

    //商品价格
    itemPrice.setText(String.valueOf(model.getGoodsPrice()));
    int color = getResources().getColor(2131099784, null);
    itemCount.setTextColor(color);

    //售后商品数
    Object[] args = new Object[] { model.getNumNonZero() };
    String text2 = getResources().getString(2131952844, args);
    itemCount.setText(text2);

    //售后状态
    boolean completed = model.isAfterSaleCompleted();
    if (completed && model.isReturnMoney())
      text2 = MyApplication.instance.getString(2131951652);
    else if (completed && model.isExchangeGoods())
      text2 = MyApplication.instance.getString(2131951653);
    else if (completed && model.isReturnGoods()) //退货
      text2 = MyApplication.instance.getString(2131951655);
    else if (model.isAfterSaleApply() || //已申请
        model.isAfterSalePass() ||
        model.isAfterSaleReturned() ||
        model.isAfterSaleConfirm() ||
        model.isAfterSaleShipped() ||
        model.isAfterSaleWaitRefund()) { //待退款
      // Every in-progress state shares one label that depends on the after-sale type.
      text2 = OrderLabels.afterSaleTypeLabel(model);

    } else if (model.isAfterSaleRefuse()) { //已拒绝
      // For a refused record, the type decides the label. If no type matches but the record is
      // canceled, the canceled label is shown instead.
      if (model.isReturnMoney()) //已拒绝-退款
        text2 = MyApplication.instance.getString(2131951660);
      else if (model.isExchangeGoods()) //已拒绝-换货
        text2 = MyApplication.instance.getString(2131951661);
      else if (model.isReturnGoods()) //已拒绝-退货
        text2 = MyApplication.instance.getString(2131951662);
      else if (model.isAfterSaleCanceled()) //已取消
        text2 = MyApplication.instance.getString(2131951663);
      else text2 = "";
    } else {
      if (model.isAfterSaleCanceled())
        text2 = MyApplication.instance.getString(2131951663);
      else text2 = "";
    }
    itemText.setText(text2);

    // 添加保障标签
    flowLayout.removeAllViews();
    List<GuaranteeModel> guarantees = model.getGuaranteeList();
    // A null or empty guarantee list leaves the tag area empty.
    if (guarantees != null && !guarantees.isEmpty()) {
      for (GuaranteeModel guarantee : guarantees) {
        text2 = guarantee.getName();
        View tag = ViewFactory.createTagView(requireContext(), text2);
        flowLayout.addView(tag);
      }
    }
  }

  @Override
  public int getLayoutResId() {
    // The layout this item inflates.
    return 2131558941;
  }
}
