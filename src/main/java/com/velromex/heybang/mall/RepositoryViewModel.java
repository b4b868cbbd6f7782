package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Each instance creates its own BuyerApi.
 */
public final class RepositoryViewModel extends RequestViewModel {
    public final BuyerApi server;

    public RepositoryViewModel() {
        this.server = new BuyerApi();
    }
}
