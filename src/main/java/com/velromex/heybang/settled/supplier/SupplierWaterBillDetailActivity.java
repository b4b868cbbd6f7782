/*
 * Shows the full detail of one supplier flow record passed in the intent under "param1".
 * onBindCompleted reads the model, then initViews fills two panels from it and makes the content
 * layout visible. When there is no model, initViews only resets the toolbar. The ware summary, the
 * specs text and the flow type label are derived from model fields, while the other rows show
 * field values directly.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.DetailPanelsBinding;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.component2.view.SupplierWaresItem;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.SupplierFlowModel;

import app.dialog.UiUtils;
import app.order.label.OrderLabels;
import app.callback.ViewFactory;

import java.util.LinkedHashMap;

@SuppressLint("NonConstantResourceId")
public class SupplierWaterBillDetailActivity extends BaseActivity<DetailPanelsBinding> {

    public SupplierFlowModel model = null;

    @Override
    public final void onBindCompleted() {
        // initViews depends on this field, so it must be set before views are filled.
        model = (SupplierFlowModel) getIntentSerializable("param1");
    }

    @Override
    public final void initViews() {
        resetToolbar();
        if (model != null) {
            final int topPadding = getResources().getDimensionPixelSize(2131165648);
            String itemName = model.getGoodsNameNonNull();
            // The goods name is split at its first space. The first word becomes the title and the
            // rest, leading space included, becomes the description, e.g. "Tea 500g box" gives
            // "Tea" and " 500g box". With no space, the whole name is the title and the
            // description is empty.
            int i = itemName.indexOf(" ");
            if (i > -1) {
                String itemDesc = itemName.substring(i);
                SupplierWaresItem waresItem = ViewFactory.createWaresItem(this, model.getImage(),
                        itemName.split(" ")[0], model.getFinalPrice(), itemDesc,
                        model.getNum());
                waresItem.setTopPadding(topPadding);
                binding.panel1Layout1.addView(waresItem);
            } else {
                SupplierWaresItem waresItem = ViewFactory.createWaresItem(this, model.getImage(),
                        model.getGoodsName(), model.getFinalPrice(), "",
                        model.getNum());
                waresItem.setTopPadding(topPadding);
                binding.panel1Layout1.addView(waresItem);
            }
            binding.panel1Text2.setText(model.getMemberId());
            binding.panel1Text3.setText(model.getStoreId());
            binding.panel1Text4.setText(model.getCategoryId());
            binding.panel1Text5.setText(model.getGoodsId());
            binding.panel1Text6.setText(model.getSkuId());
            binding.panel1Text7.setText(getString(2131954203, model.getFinalPrice()));
            binding.panel1Text8.setText(getString(2131954205, model.getBillPrice()));
            binding.panel2Text1.setText(model.getOrderSn());
            binding.panel2Text2.setText(model.getOrderItemSn());
            binding.panel2Text3.setText(model.getSn());
            binding.panel2Text4.setText(model.getMemberName());
            binding.panel2Text5.setText(model.getStoreName());
            binding.panel2Text6.setText(String.valueOf(model.getNum()));
            binding.panel2Text7.setText(OrderLabels.payChannelLabel(model.getPaymentName()));
            String specs = model.getSpecs();
            String specsResult = "";
            // 规格为 JSON 对象时才解析，解析失败则显示为空
            if (!TextUtils.isEmpty(specs) && specs.startsWith("{") && specs.endsWith("}")) {
                try {
                    // A LinkedHashMap keeps the JSON key order, so ParamConsumer appends the specs
                    // in the order they appear in the string.
                    LinkedHashMap data = new Gson().fromJson(specs, new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
                    StringBuilder sb = new StringBuilder();
                    data.forEach(new ParamConsumer(sb, 0));
                    specsResult = sb.toString();
                } catch (Exception ignored) {}
            }
            binding.panel2Text8.setText(specsResult);
            String flowType = model.getFlowType();
            String flowTypeString = "";
            // Only PAY and REFUND get a label; any other flow type, or null, shows empty text.
            if ("PAY".equals(flowType)) {
                flowTypeString = MyApplication.appContext.getString(2131954191);
            } else if ("REFUND".equals(flowType)) {
                flowTypeString = MyApplication.appContext.getString(2131954192);
            }
            binding.panel2Text9.setText(flowTypeString);
            // setText with a resource id picks one of two strings by the full-refund flag.
            binding.panel2Text10.setText(model.isFullRefund() ? 2131954196 : 2131954197);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses any loading dialog still showing when the screen is destroyed.
        UiUtils.dismissLoading();
    }

}
