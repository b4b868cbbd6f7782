package com.velromex.heybang.settled.supplier;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Adds only a BuyerApi, created per instance, to RequestViewModel.
 */
public final class SupplierViewModel extends RequestViewModel
{
    public final BuyerApi server;
    
    public SupplierViewModel() {
        this.server = new BuyerApi();
    }
}
