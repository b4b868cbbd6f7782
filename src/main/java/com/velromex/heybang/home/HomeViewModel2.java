package com.velromex.heybang.home;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

public final class HomeViewModel2 extends RequestViewModel {

    /**
     * Each instance holds its own BuyerApi.
     */
    public final BuyerApi repository = new BuyerApi();

}
