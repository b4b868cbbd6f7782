/*
 * Sends an add-to-cart request for one SKU through throttledRequest and returns its LiveData, with
 * skuId added by ScreenHelpers.paramsOf and the quantity as "num".
 */
package com.velromex.heybang.cate;

import java.util.HashMap;

import androidx.lifecycle.MutableLiveData;

import app.address.ui.SignatureViewModel;
import app.util3.AppUtils2;

public class CateCartViewModel extends SignatureViewModel {

    public final MutableLiveData requestAddToCart(int quantity,
                                      String skuId) {
        HashMap param = cn.jpush.android.ab.ScreenHelpers.paramsOf(repository, "skuId", skuId);
        // Quantities of zero or below are sent as 1, so -2 becomes 1.
        if (quantity <= 0) {
            quantity = 1;
        }
        param.put("num", quantity);
        return throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").addDelicacyCart(param));
    }
}
