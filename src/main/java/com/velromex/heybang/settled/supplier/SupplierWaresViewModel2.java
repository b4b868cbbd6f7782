package com.velromex.heybang.settled.supplier;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

public final class SupplierWaresViewModel2 extends RequestViewModel {

    /**
     * Each view model creates and keeps its own BuyerApi.
     */
    public final BuyerApi repository = new BuyerApi();

}
