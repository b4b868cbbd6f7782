/*
 * Sends the cancel or confirm request for the activity's stored afterSale record and hands the
 * response to an AfterSaleDetailCallback. The mode fixed at construction picks the request: 0
 * cancels, and any other value confirms. The throttled request is observed with the activity as
 * lifecycle owner.
 */
package com.velromex.heybang.mall;

import android.view.View;

import app.timer.DebouncedClickListener;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

import java.util.HashMap;

public final class AfterSaleClickListener extends DebouncedClickListener {
    public final int mode;
    public final AfterSaleDetailActivity activity;

    public AfterSaleClickListener(AfterSaleDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSafeClick(View v) {
        switch (mode) {
            case 0: {
                // activity.afterSale must already be set by the type 0 detail callback; with no
                // stored record this call fails.
                String afterSaleSn = activity.afterSale.getSn();
                synchronized (activity) {
                    CouponViewModel viewModel = activity.viewModel;
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("afterSaleSn", afterSaleSn);
                    // The sn goes in a map under afterSaleSn, and callback type 1 marks the record
                    // canceled when the request completes.
                    viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.mall.example/")
                                    .cancelAfterSaleBySn(params))
                            .observe(activity, new AfterSaleDetailCallback(activity, 1));
                }
                break;
            }
            default: {
                String orderItemSn = activity.afterSale.getOrderItemSn();
                synchronized (activity) {
                    CouponViewModel viewModel = activity.viewModel;
                    // Confirm passes the orderItemSn through OkhttpDownloadUtil.encodeOrEmpty as a
                    // single argument rather than a map; callback type 2 marks the record
                    // completed on completion.
                    String param = OkhttpDownloadUtil.encodeOrEmpty(orderItemSn);
                    viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.mall.example/")
                                    .confirmAfterSale(param))
                            .observe(activity, new AfterSaleDetailCallback(activity, 2));
                }
                break;
            }
        }
    }
}
