/*
 * View model for two paged supplier ware lists that build the same query, with goodsModelType,
 * descending order and page fields, and differ only in endpoint, fetchAssociationPage or
 * fetchOpenStores. Each throttled result is wrapped by PagedReply.of.
 */
package com.velromex.heybang.settled.supplier;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.util3.AppUtils2;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.HashMap;

public final class SupplierWaresViewModel extends RequestViewModel {

    public final RestRepository service = new RestRepository();

    public final androidx.lifecycle.LiveData<PagedReply> loadWares(int pageNum, int pageSize, String goodsModelType) {
        final HashMap<String, Object> args = cn.jpush.android.ab.ScreenHelpers.paramsOf(service, "goodsModelType", goodsModelType);

        if (!TextUtils.isEmpty(null)) {

            args.put("sort", null);
        }
        args.put("order", "desc");

        // Page values of zero or below fall back to page 1 and a page size of 10.
        if (pageNum <= 0)
            pageNum = 1;
        if (pageSize <= 0)
            pageSize = 10;

        args.put("pageNumber", pageNum);
        args.put("pageSize", pageSize);
        return PagedReply.of(throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/").fetchAssociationPage(args)));
    }

    public final androidx.lifecycle.LiveData<PagedReply> loadWaresByModel(int pageNum, int pageSize, String goodsModel) {
        // The goodsModel argument is sent under the goodsModelType key, the same key loadWares
        // uses.
        final HashMap<String, Object> args = cn.jpush.android.ab.ScreenHelpers.paramsOf(service, "goodsModelType", goodsModel);

        if (!TextUtils.isEmpty(null)) {
            args.put("sort", null);
        }
        args.put("order", "desc");

        if (pageNum <= 0)
            pageNum = 1;
        if (pageSize <= 0)
            pageSize = 10;

        args.put("pageNumber", pageNum);
        args.put("pageSize", pageSize);
        return PagedReply.of(throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/").fetchOpenStores(args)));
    }
}
