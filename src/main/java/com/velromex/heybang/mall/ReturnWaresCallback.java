/*
 * Handles the server results for the return-wares screen, switching on kind: 0 fills the consignee
 * panels and share text from the address, 1 caches the logistics list silently, and other kinds
 * cache it and show it, or toast when it is empty.
 */
package com.velromex.heybang.mall;

import app.dialog.UiUtils;

import android.view.View;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.ConsigneeAddressModel;

import java.util.List;

/**
 * Kinds 0 and 2 show the loading indicator on retry and dismiss it on error; kind 1 does neither.
 */
public final class ReturnWaresCallback extends ToastObserver {

    public final int kind;

    public final ReturnWaresActivity activity;

    @Override
    public void onErrorFallback() {

        switch (kind) {
            case 0:
                UiUtils.dismissLoading();
                break;
            case 1:
            default:
                break;
            case 2:
                UiUtils.dismissLoading();
                break;
        }
    }

    @Override
    public void onRetry() {

        switch (kind) {
            case 0:

                UiUtils.showLoading(this.activity);
                break;
            case 1:
            default:
                break;
            case 2:

                UiUtils.showLoading(this.activity);
                break;
        }
    }

    @Override
    public final void onResult(Object result) {

        ReturnWaresActivity activity = this.activity;

        switch (kind) {

            // A null address shows the toast and leaves the content and bottom layouts as they
            // were; otherwise the three formatted lines also become shareContent, joined by
            // newlines.
            case 0: {

                ConsigneeAddressModel model = (ConsigneeAddressModel) result;
                if (model == null) {
                    ToastObserver.showToastOne();
                } else {
                    String name = activity.getString(2131955117, model.getSalesConsigneeName());
                    activity.binding.panel1Text1.setText(name);
                    String mobile = activity.getString(2131955118, model.getSalesConsigneeMobile());
                    activity.binding.panel1Text2.setText(mobile);
                    String address = activity.getString(2131955119,
                            model.getSalesConsigneeAddressPathNonEmpty() + model.getSalesConsigneeDetail());
                    activity.binding.panel1Text3.setText(address);
                    activity.shareContent = name + "\n" + mobile + "\n" + address;
                    activity.binding.panel2Text.setText(activity.afterSale.getMlogisticsName());
                    activity.binding.panel3Text.setText(activity.afterSale.getMlogisticsNo());
                    activity.binding.contentLayout.setVisibility(View.VISIBLE);
                    activity.binding.bottomLayout.setVisibility(View.VISIBLE);
                }
            }
            break;
            case 1: {

                // An empty or null list keeps any list already cached rather than clearing it.
                List list = (List) result;
                if (list != null && !list.isEmpty()) {

                    activity.cachedLogistics = list;
                }
            }
            break;
            // Every kind other than 0 and 1, including 2, lands here, shows the list, and toasts
            // when it is empty.
            default: {

                List list = (List) result;
                if (list != null && !list.isEmpty()) {
                    activity.cachedLogistics = list;
                    activity.showLogisticsList(list);
                } else {
                    ToastObserver.showToastOne();
                }
            }
            break;
        }
    }

    public ReturnWaresCallback(ReturnWaresActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    /**
     * Fixes kind to 1 and passes false to the superclass constructor, unlike the two-argument
     * constructor, which uses the default superclass constructor.
     */
    public ReturnWaresCallback(ReturnWaresActivity activity) {
        super(false);
        this.kind = 1;
        this.activity = activity;
    }
}
