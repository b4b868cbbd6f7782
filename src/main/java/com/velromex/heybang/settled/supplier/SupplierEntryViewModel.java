/*
 * Gives the supplier entry screen a view-model whose only addition to RequestViewModel is a final
 * repository field, set once per instance.
 */
package com.velromex.heybang.settled.supplier;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Each view-model creates and keeps its own RestRepository.
 */
public final class SupplierEntryViewModel extends RequestViewModel {

    public final RestRepository repository = new RestRepository();
    public SupplierEntryViewModel() {
        super();
    }
}
