/*
 * Posts a new delivery address for the member: saveAddress copies each field of an AddressModel
 * into a request map, sends it through addMemberAddress on the server that AppUtils2.createServer
 * builds, and returns the LiveData from throttledRequest for the caller to observe.
 */
package com.velromex.heybang.mall;

import app.util3.AppUtils2;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.model.AddressModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.HashMap;

public final class AddressViewModel extends RequestViewModel {

    public final RestRepository service = new RestRepository();

    public final androidx.lifecycle.MutableLiveData saveAddress(AddressModel post) {
        // The map starts from the repository's base parameters, and the address fields are added
        // on top of them.
        HashMap<String, Object> map = cn.jpush.android.ab.ScreenHelpers.emptyParams(service);
        map.put("consigneeAddressIdPath", post.getConsigneeAddressIdPath());
        map.put("consigneeAddressPath", post.getConsigneeAddressPath());
        map.put("isDefault", post.isDefault());
        map.put("detail", post.getDetail());
        map.put("mobile", post.getMobile());
        map.put("alias", post.getAlias());
        map.put("name", post.getName());
        map.put("lon", post.getLon());
        map.put("lat", post.getLat());
        return throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/")
                .addMemberAddress(map));
    }

}
