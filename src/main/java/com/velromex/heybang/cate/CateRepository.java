package com.velromex.heybang.cate;

import android.text.TextUtils;

import app.util3.AppUtils2;

import java.util.HashMap;

public final class CateRepository extends CateCartViewModel {

    // Queries one page of a store's goods, optionally narrowed to a single goods id.
    public final androidx.lifecycle.MutableLiveData queryWaresPage(String storeId,
                                                      int currentPage, int pageSize, String goodsId) {
        // goodsId is added only when non-empty.
        HashMap params = cn.jpush.android.ab.ScreenHelpers.paramsOf(repository, "storeId", storeId);
        if (!TextUtils.isEmpty(goodsId)) {
            params.put("goodsId", goodsId);
        }
        // Non-positive values get defaults. For example, page 0 with size -5 is sent as page 1
        // with size 10.
        params.put("currentPage", currentPage <= 0 ? 1 : currentPage);
        params.put("pageSize", pageSize <= 0 ? 10 : pageSize);
        return throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchStoreEvaluationPage(params));
    }

    /** Sets a dish's count in the store cart (requestAddToCart), under the name the dish detail calls. */
    public final androidx.lifecycle.MutableLiveData addToCart(int quantity, String skuId) {
        return requestAddToCart(quantity, skuId);
    }

    /** The share signature (fetchSignature), under the name the dish detail calls. */
    public final androidx.lifecycle.MutableLiveData getCartLive() {
        return fetchSignature();
    }
}
