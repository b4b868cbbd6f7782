package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Request view model that owns its own BuyerApi, created together with it.
 */
public final class ServerViewModel2 extends RequestViewModel {
    public final BuyerApi serverRepository = new BuyerApi();
}
