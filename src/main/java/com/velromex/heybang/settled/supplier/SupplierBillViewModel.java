/*
 * View model that builds the query maps for two paged supplier requests, sends them through
 * throttledRequest and returns the LiveData it gets back.
 */
package com.velromex.heybang.settled.supplier;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.util3.AppUtils2;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.HashMap;

public final class SupplierBillViewModel extends RequestViewModel {

    public final RestRepository service = new RestRepository();

    public final MutableLiveData loadBills(String sn, String billStatus, String startTime, String endTime, int pageNum, int pageSize) {
        final HashMap<String, Object> args = cn.jpush.android.ab.ScreenHelpers.emptyParams(service);

        // Optional filters are added only when non-empty, and the time range only when both ends
        // are present, so a lone start time is dropped.
        if (!TextUtils.isEmpty(sn)) {
            args.put("sn", sn);
        }

        if (!TextUtils.isEmpty(billStatus)) {
            args.put("billStatus", billStatus);
        }

        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            args.put("startTime", startTime);
            args.put("endTime", endTime);
        }

        if (!TextUtils.isEmpty(null)) {

            args.put("sort", null);
        }
        args.put("order", "desc");

        // Non-positive paging falls back to defaults: pageNum 0 with pageSize -5 becomes page 1
        // with 10 rows.
        if (pageNum <= 0)
            pageNum = 1;
        if (pageSize <= 0)
            pageSize = 10;

        args.put("pageNumber", pageNum);
        args.put("pageSize", pageSize);

        return throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/").fetchSupplierBillPage(args));
    }

    public final MutableLiveData loadBillsById(int pageNum, int pageSize, String id) {
        // Starts from a map already holding the id, sends the page under currentPage rather than
        // pageNumber, and adds no order.
        final HashMap<String, Object> args = cn.jpush.android.ab.ScreenHelpers.paramsOf(service, "id", id);

        if (pageNum <= 0)
            pageNum = 1;
        if (pageSize <= 0)
            pageSize = 10;

        args.put("currentPage", pageNum);
        args.put("pageSize", pageSize);
        return throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/").fetchSupplierFlowPage(args));
    }
}
