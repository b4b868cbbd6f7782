/*
 * Builds cart requests for one SKU. Both methods make the same parameter map and differ only in
 * the cartType value, CART or BUY_NOW. Each clamps the quantity, posts the map to the same
 * add-by-SKU server call through the inherited throttledRequest, and returns the resulting
 * LiveData.
 */
package com.velromex.heybang.mall;

import java.util.HashMap;

import app.util3.AppUtils2;
import app.address.ui.SignatureViewModel;

public final class CartViewModel extends SignatureViewModel {

    public final androidx.lifecycle.MutableLiveData addToCart(int num, String skuId) {
        HashMap<String, Object> params = cn.jpush.android.ab.ScreenHelpers.paramsOf(repository, "cartType", "CART", "skuId", skuId);
        // A quantity of zero or less is sent as 1, so num = -2 becomes 1 while num = 3 stays 3.
        params.put("num", num <= 0 ? 1 : num);
        return throttledRequest(AppUtils2.createServer("https://master.buyer-api.mall.example/").addGoodsBySkuId(params));
    }

    public final androidx.lifecycle.MutableLiveData buyNow(int num, String skuId) {
        HashMap<String, Object> params = cn.jpush.android.ab.ScreenHelpers.paramsOf(repository, "cartType", "BUY_NOW", "skuId", skuId);
        params.put("num", num <= 0 ? 1 : num);
        return throttledRequest(AppUtils2.createServer("https://master.buyer-api.mall.example/").addGoodsBySkuId(params));
    }
}
