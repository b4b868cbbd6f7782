/*
 * Builds the query map for the supplier order list and issues the request through
 * throttledRequest, returning the LiveData that will carry the response.
 */
package com.velromex.heybang.settled.supplier;

import android.text.TextUtils;

import app.util3.AppUtils2;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.HashMap;

public final class SupplierOrderViewModel extends RequestViewModel {
    public final RestRepository orderService = new RestRepository();

    public final androidx.lifecycle.MutableLiveData queryOrders(String orderSn, String orderStatus,
            String buyerName, String startDate, String endDate, int pageNumber, int pageSize) {
        // Each filter is added only when non-empty, so null and "" both mean no filter for that
        // field.
        HashMap params = cn.jpush.android.ab.ScreenHelpers.emptyParams(
                orderService);
        if (!TextUtils.isEmpty(orderSn)) {
            params.put("orderSn", orderSn);
        }
        if (!TextUtils.isEmpty(orderStatus)) {
            params.put("orderStatus", orderStatus);
        }
        if (!TextUtils.isEmpty(buyerName)) {
            params.put("buyerName", buyerName);
        }
        // The date range is sent only as a pair; a start without an end, or an end without a
        // start, drops both.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            params.put("startDate", startDate);
            params.put("endDate", endDate);
        }
        final String sort = null;
        if (!TextUtils.isEmpty(sort)) {
            params.put("sort", sort);
        }
        params.put("order", "desc");
        // 页码和页大小
        params.put("pageNumber", pageNumber > 0 ? pageNumber : 1);
        params.put("pageSize", pageSize > 0 ? pageSize : 10);
        return throttledRequest(
                AppUtils2.createServer("https://master.buyer-api.example/").fetchSupplierOrderList(params));
    }
}
