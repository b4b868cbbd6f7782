/*
 * Builds the order-creation request for checkout and returns its LiveData through
 * throttledRequest.
 */
package com.velromex.heybang.mall;

import java.util.ArrayList;
import java.util.HashMap;

import androidx.lifecycle.MutableLiveData;

import app.util3.AppUtils2;
import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

public final class OrderPaymentViewModel extends RequestViewModel {
    public final RestRepository api = new RestRepository();


    public final MutableLiveData createOrder(String way, String addressId, ArrayList remarkList) {
        // A null remark list becomes an empty one, so the remark parameter is always a list.
        if (remarkList == null) {
            remarkList = new ArrayList();
        }
        // The fixed client and shipping pairs go through paramsOf first; the address id, remarks
        // and way are added afterwards.
        HashMap params = cn.jpush.android.ab.ScreenHelpers.paramsOf(api, "client", "APP",
                "shippingMethod", "LOGISTICS");
        params.put("addressId", addressId);
        params.put("remark", remarkList);
        params.put("way", way);

        return throttledRequest(
                AppUtils2.createServer("https://api.shop.example/")
                        .createCartTrade(params)
        );
    }
}
