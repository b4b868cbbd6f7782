package com.velromex.heybang.settled.supplier;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Each view-model creates and keeps its own BuyerApi.
 */
public final class SupplierEntryViewModel extends RequestViewModel {

    public final BuyerApi repository = new BuyerApi();
    public SupplierEntryViewModel() {
        super();
    }
}
