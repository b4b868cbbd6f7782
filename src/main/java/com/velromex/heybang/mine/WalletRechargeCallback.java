/*
 * Result observer for the wallet recharge page. Mode 0 loads the preset amounts into
 * activity.presets, and onErrorFallback in mode 0 then builds the amount grid from them. Mode 1
 * creates a recharge order and, when it has a number, sends the pay request to a CatePayCallback.
 * Loading is shown by onRetry in mode 0, dismissed by onErrorFallback in mode 0, and dismissed
 * before each toast in mode 1.
 */
package com.velromex.heybang.mine;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.CatePayCallback;
import com.velromex.heybang.framework.component.view.RechargeAmountItem;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.NewcomerDoingsModel;
import com.velromex.heybang.framework.repository.model.RechargeOrderModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import compare.ModelComparator;
import app.dialog.UiUtils;
import app.callback.ViewFactory;
import app.order.label.ShareLinkUtils;

public final class WalletRechargeCallback extends ToastObserver {

    public final int                 mode;
    public final WalletRechargeActivity activity;

    public WalletRechargeCallback(WalletRechargeActivity activity, int mode) {
        // Only the order mode passes true to the superclass.
        super(mode == 1);
        this.mode     = mode;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object object) {
        switch (mode) {
            case 0:
                List<NewcomerDoingsModel> presets = (List<NewcomerDoingsModel>) object;
                if (presets != null && !presets.isEmpty()) {
                    // A single preset needs no sorting.
                    if (presets.size() > 1) {
                        presets.sort(new ModelComparator(5));
                    }
                    // Presets are appended, so a second load adds to the ones already held.
                    activity.presets.addAll(presets);
                }
                break;
            default:
                RechargeOrderModel order = (RechargeOrderModel) object;
                if (order == null) {
                    showToast(activity.getString(R.string.label_create_order_failed));
                } else {
                    // The number is stored before the empty check, so an empty rechargeSn still
                    // replaces orderNo.
                    activity.orderNo = order.getRechargeSn();
                    if (TextUtils.isEmpty(activity.orderNo)) {
                        showToast(activity.getString(R.string.label_create_order_failed));
                    } else {
                        String orderNo = activity.orderNo;
                        String payType = activity.payType;
                        synchronized (activity) {
                            // The pay request uses the order number and pay type read just above,
                            // and its result goes to CatePayCallback with code 9.
                            this.activity.viewModel.throttledRequest(RestRepository.payOrderSimple(orderNo, payType)).observe(activity, new CatePayCallback(activity, payType, orderNo, 9));
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onErrorFallback() {
        switch (mode) {
            case 0:
                UiUtils.dismissLoading();
                int style = WalletRechargeActivity.DEFAULT_INDEX;
                View view = activity.binding.inputLayout;
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // For example, with a 1080 px screen and dp16 at 48 px, each cell is (1080 - 48) /
                // 3 - 1 = 343 px wide.
                int width = activity.getResources().getDimensionPixelSize(R.dimen.dp16);
                params.width = (com.bumptech.glide.ScreenUtils.getScreenWidth(activity) - width) / 3 - 1;
                view.setLayoutParams(params);
                // The minimum starts at 1E08, so any real preset lowers it. With no presets, every
                // fill value below 1E08 qualifies.
                double minPreset = 1E08;
                int index = 0;
                List<NewcomerDoingsModel> presets = activity.presets;
                int size = presets.size();
                NewcomerDoingsModel model;
                double price;
                for (int i = 0; i < size; i++) {
                    model = presets.get(i);
                    price = model.getAmount();
                    if (price < minPreset) {
                        minPreset = price;
                    }
                    RechargeAmountItem amount = ViewFactory.createRechargeAmountItem(this.activity, model, price);
                    amount.setColumnWidth(width);
                    amount.index = index++;
                    // Each view goes in at position 0, so the last preset added ends up first.
                    activity.binding.flowLayout.addView(amount, 0);
                }
                // The grid aims for 5 amounts, and fixed values fill the gap left by the presets.
                int i = 5;
                // 预设不足 5 个时，用低于最小预设的固定金额补齐
                ArrayList<Integer> nearPrices = new ArrayList<>();
                // For example, 2 presets with a minimum of 50 need 3 fill values. Entries of
                // mapScales below 50 are taken in order until 3 are found.
                if (size < i) {
                    i -= size;
                    // Only the first 10 entries are scanned, so fewer fill values are added when
                    // not enough lie below the minimum. With 5 or more presets none are added.
                    for (int j = 0, k = 10; j < k; j++) {
                        int ratio = ShareLinkUtils.mapScales[j];
                        if (ratio < minPreset) {
                            nearPrices.add(ratio);
                            i--;
                            if (i <= 0) {
                                break;
                            }
                        }
                    }
                }
                for (Iterator<Integer> iterator = nearPrices.iterator(); iterator.hasNext(); ) {
                    int amount = iterator.next();
                    // Fill items carry no model, only the amount.
                    RechargeAmountItem item = ViewFactory.createRechargeAmountItem(this.activity, null, amount);
                    item.setColumnWidth(width);
                    item.index = index++;
                    // These are also inserted at 0, so the fill amounts appear before the presets,
                    // the last one added first.
                    activity.binding.flowLayout.addView(item, 0);
                }
                // Content and bottom bar show only once the grid has been built.
                activity.binding.contentLayout.setVisibility(View.VISIBLE);
                activity.binding.bottomLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        switch (mode) {
            case 1:
                // In the order mode the loading dialog is dismissed before a failure toast, so it
                // does not stay on screen.
                UiUtils.dismissLoading();
                super.showToast(msg);
                break;
            default:
                super.showToast(msg);
                break;
        }
    }

    @Override
    public void onRetry() {
        switch (mode) {
            case 0:
                // Only the preset load shows loading on retry.
                UiUtils.showLoading(activity);
                break;
            default:
                break;
        }
    }
}
