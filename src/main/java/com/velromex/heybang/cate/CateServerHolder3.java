package com.velromex.heybang.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * A view model that holds its own BuyerApi instance for requests.
 */
public final class CateServerHolder3 extends RequestViewModel {
    public final BuyerApi server;

    public CateServerHolder3() {
        this.server = new BuyerApi();
    }
}
