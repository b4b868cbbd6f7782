package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Request view model that holds its own BuyerApi, created together with it.
 */
public final class RepositoryViewModel extends RequestViewModel {

    public final BuyerApi repository = new BuyerApi();

}
