package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

public final class ApiViewModel extends RequestViewModel {

    /**
     * Each view model creates and holds its own BuyerApi.
     */
    public final BuyerApi api = new BuyerApi();

}
