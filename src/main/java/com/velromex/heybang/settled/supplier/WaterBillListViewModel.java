/*
 * Builds the query for one page of supplier water bills and returns the LiveData from
 * throttledRequest over fetchSupplierFlowPage. The order number and payer name are added only when
 * non-empty.
 */
package com.velromex.heybang.settled.supplier;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import app.util3.AppUtils2;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

public final class WaterBillListViewModel extends RequestViewModel {
    public final RestRepository api = new RestRepository();

    public final MutableLiveData fetchWaterBills(String storeOrderSn,
                                     String payerName,
                                     String timeNode,
                                     int year,
                                     int month,
                                     int pageIndex,
                                     int pageSize) {
        HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(api);
        if (!TextUtils.isEmpty(storeOrderSn)) {
            map.put("orderSn",storeOrderSn);
        }
        if (!TextUtils.isEmpty(payerName)) {
            map.put("paymentName",payerName);
        }
        // A year and month that are both positive take precedence over timeNode. If either is zero
        // or below, searchType is sent instead; for example, year 0 with month 5 sends only
        // searchType.
        if (year > 0 && month > 0) {
            cn.jpush.android.ab.ScreenHelpers.putInts(year, map, "year", month, "month");
        } else if (!TextUtils.isEmpty(timeNode)) {
            map.put("searchType",timeNode);
        }
        // Paging uses currentPage here rather than pageNumber. A page of 0 or less becomes 1, and
        // a page size of 0 or less becomes 10.
        map.put("currentPage",pageIndex <= 0 ? 1 : pageIndex);
        map.put("pageSize",pageSize <= 0 ? 10 : pageSize);
        return throttledRequest(AppUtils2.createServer("https://api.shop.example/")
                .fetchSupplierFlowPage(map));
    }
}
