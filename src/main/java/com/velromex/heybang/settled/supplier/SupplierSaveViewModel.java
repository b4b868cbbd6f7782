/*
 * Sends an edited supplier to the server. submitSupplier starts from the parameter map built for
 * the repository and copies thirteen SupplierModel fields into it under fixed keys. It then passes
 * the resulting editManagedSupplier call through throttledRequest and returns that LiveData.
 */
package com.velromex.heybang.settled.supplier;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.model.SupplierModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import app.util3.AppUtils2;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;

public final class SupplierSaveViewModel extends RequestViewModel {

    public final RestRepository repository;

    public SupplierSaveViewModel() {
        super();
        this.repository = new RestRepository();
    }

    public final MutableLiveData submitSupplier(SupplierModel supplier) {
        // The supplier fields are added on top of the map emptyParams returns, and any key it
        // already holds is overwritten by put.
        HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(this.repository);

        map.put("addressIdPath", supplier.getAddressIdPath());
        map.put("addressPath", supplier.getAddressPath());
        map.put("addressDetail", supplier.getAddressDetail());
        map.put("linkPhone", supplier.getLinkPhone());
        map.put("linkEmail", supplier.getLinkEmail());
        map.put("linkName", supplier.getLinkName());
        map.put("country", supplier.getCountry());
        map.put("supplierName", supplier.getSupplierName());
        map.put("deliveryCycle", supplier.getDeliveryCycle());
        map.put("goodsManagementCategory", supplier.getGoodsManagementCategory());
        map.put("postalCode", supplier.getPostalCode());
        map.put("type", supplier.getType());
        map.put("id", supplier.getId());

        // A fresh server client is created for the fixed base address on each call. The request
        // goes through throttledRequest, inherited from RequestViewModel, whose MutableLiveData is
        // returned to the caller.
        return throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").editManagedSupplier(map));
    }
}
