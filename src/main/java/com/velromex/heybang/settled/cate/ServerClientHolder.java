package com.velromex.heybang.settled.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

public final class ServerClientHolder extends RequestViewModel {

    public final BuyerApi serverClient;

    /**
     * Each instance creates its own BuyerApi, which the field then keeps.
     */
    public ServerClientHolder() {
        this.serverClient = new BuyerApi();
    }

}
