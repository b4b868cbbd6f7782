package com.velromex.heybang.drinks;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Request view model of the consumption record list, holding its own RestRepository instance.
 */
public final class ConsumptionRecordViewModel extends RequestViewModel {
    public final RestRepository repository = new RestRepository();
}
