package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Request view model that builds its own BuyerApi instance.
 */
public final class ApiViewModel extends RequestViewModel {

    public final BuyerApi server;

    public ApiViewModel() {
        this.server = new BuyerApi();
    }
}
