/*
 * Builds the query for one page of the supplier goods pool and returns the LiveData from
 * throttledRequest over fetchGoodsPoolPage. The map starts from the helper's empty parameters. The
 * id, goods name, store name and pool auth flag are each added only when non-empty, and results
 * are ordered descending.
 */
package com.velromex.heybang.settled.supplier;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

import app.util3.AppUtils2;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

public final class SupplierGoodsPoolViewModel extends RequestViewModel {
    public final RestRepository api = new RestRepository();

    public final MutableLiveData fetchSupplierGoods(String ownerId,
                                        String ownerDisplayName,
                                        String settledPoiName,
                                        String stateFlag,
                                        int pageIndex,
                                        int pageSize) {
        HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(api);
        if (!TextUtils.isEmpty(ownerId)) {
            map.put("id",ownerId);
        }
        if (!TextUtils.isEmpty(ownerDisplayName)){
            map.put("goodsName",ownerDisplayName);
        }
        if (!TextUtils.isEmpty(settledPoiName)){
            map.put("storeName",settledPoiName);
        }
        if (!TextUtils.isEmpty(stateFlag)){
            map.put("supplierGoodsPoolAuthFlag",stateFlag);
        }
        if (!TextUtils.isEmpty(null)) {
            map.put("sort",null);
        }
        map.put("order","desc");
        // Paging follows the same rule as the market query: a pageIndex below 1 becomes 1, and a
        // pageSize of 0 or below becomes 10. For example, (0, 0) sends page 1 with 10 items.
        map.put("pageNumber",Math.max(pageIndex,1));
        map.put("pageSize",pageSize <= 0 ? 10 : pageSize);
        MutableLiveData binding = throttledRequest(AppUtils2.createServer(
                        "https://api.shop.example/")
                .fetchGoodsPoolPage(map));
        return binding;
    }
}
