/*
 * Builds the request that saves a delivery address and sends it through a throttled call,
 * returning LiveData for the caller to observe. The add and update entry points both route to the
 * same save, so they send identical requests.
 */
package com.velromex.heybang.cate;

import android.text.TextUtils;

import app.util3.AppUtils2;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.model.DeliveryAddressModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.HashMap;

/**
 * 仅仅用于地址保存
 */
public class DeliveryAddressRepository extends RequestViewModel {
    /**
     * Only used to seed the parameter map; the request itself goes to a service built from a fixed
     * base URL.
     */
    public final RestRepository api;

    public DeliveryAddressRepository() {
        this.api = new RestRepository();
    }

    public final androidx.lifecycle.MutableLiveData saveAddress(DeliveryAddressModel address) {
        // Starts from the map the helper builds from api, then adds the address fields.
        HashMap arguments = cn.jpush.android.ab.ScreenHelpers.emptyParams(this.api);
        String id = address.getId();
        // id is sent only when non-empty, so an address without an id produces a request with no
        // id key at all.
        if (!TextUtils.isEmpty(id)) {
            arguments.put("id", id);
        }
        arguments.put("address", address.getAddress());
        arguments.put("provinceCode", address.getProvinceCode());
        arguments.put("provinceName", address.getProvinceName());
        arguments.put("cityCode", address.getCityCode());
        arguments.put("cityName", address.getCityName());
        arguments.put("districtCode", address.getDistrictCode());
        arguments.put("districtName", address.getDistrictName());
        arguments.put("houseNumber", address.getHouseNumber());
        arguments.put("contacts", address.getContacts());
        arguments.put("mobile", address.getMobile());
        arguments.put("lon", address.getLon());
        arguments.put("lat", address.getLat());
        // The LiveData that throttledRequest returns for this call is what the caller receives.
        return throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/")
                .saveDeliveryAddress(arguments));
    }

    /** Saves an edited address (saveAddress) under the name the edit-address page calls. */
    public final androidx.lifecycle.MutableLiveData updateAddress(DeliveryAddressModel address) {
        return saveAddress(address);
    }

    /** Saves a new address (saveAddress) under the name the add-address page calls. */
    public final androidx.lifecycle.MutableLiveData addDeliveryAddress(DeliveryAddressModel address) {
        return saveAddress(address);
    }
}
