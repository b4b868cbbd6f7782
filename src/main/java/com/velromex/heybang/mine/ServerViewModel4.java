package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Request view model that builds its own BuyerApi instance.
 */
public final class ServerViewModel4 extends RequestViewModel {

    public final BuyerApi server;

    public ServerViewModel4() {
        this.server = new BuyerApi();
    }
}
