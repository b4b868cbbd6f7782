package com.velromex.heybang.settled.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

public final class ServerClientHolder extends RequestViewModel {

    public final RestRepository serverClient;

    /**
     * Each instance creates its own RestRepository, which the field then keeps.
     */
    public ServerClientHolder() {
        this.serverClient = new RestRepository();
    }

}
