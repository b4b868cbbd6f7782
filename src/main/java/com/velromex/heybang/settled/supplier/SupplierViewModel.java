package com.velromex.heybang.settled.supplier;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Adds only a RestRepository, created per instance, to RequestViewModel.
 */
public final class SupplierViewModel extends RequestViewModel
{
    public final RestRepository server;
    
    public SupplierViewModel() {
        this.server = new RestRepository();
    }
}
