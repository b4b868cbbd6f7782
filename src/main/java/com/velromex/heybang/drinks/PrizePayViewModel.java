/*
 * Sends the drink prize claim request for a store and amount through throttledRequest and returns
 * the LiveData for the caller to observe. checkPayStatus only delegates to requestPayment with the
 * same arguments. All three fields refer to one RestRepository instance.
 */
package com.velromex.heybang.drinks;

import androidx.lifecycle.MutableLiveData;

import app.util3.AppUtils2;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.HashMap;

public final class PrizePayViewModel extends RequestViewModel {
    public final RestRepository repository = new RestRepository();
    public final RestRepository params = repository;
    public final RestRepository tag = repository;

    public final MutableLiveData requestPayment(String storeId, double amount) {
        // The map starts from ScreenHelpers.paramsOf with storeId already in it, then gets the
        // amount.
        HashMap params = cn.jpush.android.ab.ScreenHelpers.paramsOf(repository, "storeId", storeId);
        params.put("amount", amount);
        return throttledRequest(AppUtils2.createServer("https://master.buyer-api.service.example/").claimDrinksPrize(params));
    }

    /**
     * The same query under the name the dining pay result page calls it by.
     */
    public final MutableLiveData checkPayStatus(String storeId, double amount) {
        return requestPayment(storeId, amount);
    }
}
