package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Each view model gets its own BuyerApi, created with it.
 */
public final class ServerViewModel extends RequestViewModel {
    public final BuyerApi serverApi = new BuyerApi();

}
