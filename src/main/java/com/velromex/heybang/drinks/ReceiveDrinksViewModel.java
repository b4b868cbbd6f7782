package com.velromex.heybang.drinks;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Request view model that holds its own RestRepository instance.
 */
public final class ReceiveDrinksViewModel extends RequestViewModel {

    public final RestRepository buyerApi = new RestRepository();
    public final RestRepository commonParams = buyerApi;
}
