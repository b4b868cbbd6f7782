package com.velromex.heybang.settled.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Each instance creates its own BuyerApi, set once in the constructor.
 */
public final class ServerRepositoryHolder extends RequestViewModel {

    public final BuyerApi serverRepository;

    public ServerRepositoryHolder() {
        this.serverRepository = new BuyerApi();
    }

}
