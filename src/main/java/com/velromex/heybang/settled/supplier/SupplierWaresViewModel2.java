package com.velromex.heybang.settled.supplier;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

public final class SupplierWaresViewModel2 extends RequestViewModel {

    /**
     * Each view model creates and keeps its own RestRepository.
     */
    public final RestRepository repository = new RestRepository();

}
