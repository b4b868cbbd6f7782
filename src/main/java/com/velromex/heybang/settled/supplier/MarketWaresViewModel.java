/*
 * Builds the query for one page of supplier-market goods and returns the LiveData that
 * throttledRequest produces for the fetchSupplierGoodsPage call. The map starts from the helper
 * with goodsModelType set to SUPPLIER_MARKET. Each text filter is added only when non-empty, and
 * results are ordered descending.
 */
package com.velromex.heybang.settled.supplier;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import app.util3.AppUtils2;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

public final class MarketWaresViewModel extends RequestViewModel {
    public final RestRepository api = new RestRepository();

    public final MutableLiveData fetchMarketGoods(String ownerId,
                                      String ownerDisplayName,
                                      String verifySold,
                                      String auditFlag,
                                      int pageIndex,
                                      int pageSize) {
        HashMap map = cn.jpush.android.ab.ScreenHelpers.paramsOf(api,"goodsModelType","SUPPLIER_MARKET");
        if (!TextUtils.isEmpty(ownerId)){
            map.put("id",ownerId);
        }
        if (!TextUtils.isEmpty(ownerDisplayName)){
            map.put("goodsName",ownerDisplayName);
        }
        if (!TextUtils.isEmpty(verifySold)){
            map.put("marketEnable",verifySold);
        }
        if (!TextUtils.isEmpty(auditFlag)){
            map.put("authFlag",auditFlag);
        }
        if (!TextUtils.isEmpty(null)) {
            map.put("sort",null);
        }
        map.put("order","desc");
        // The page number is at least 1, and a page size of zero or below becomes 10. For example,
        // pageIndex 0 and pageSize -5 send pageNumber 1 and pageSize 10.
        map.put("pageNumber", Math.max(pageIndex, 1));
        map.put("pageSize", pageSize <= 0 ? 10 : pageSize);
        MutableLiveData binding = throttledRequest(AppUtils2.createServer(
                        "https://api.shop.example/")
                .fetchSupplierGoodsPage(map));
        return binding;
    }
}
