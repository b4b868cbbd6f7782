package com.velromex.heybang.home;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

public final class HomeHelpViewModel extends RequestViewModel {
    /**
     * Each view model builds its own BuyerApi as its repository.
     */
    public final BuyerApi repository = new BuyerApi();
}
