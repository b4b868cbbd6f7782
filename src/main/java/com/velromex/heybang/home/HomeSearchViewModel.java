package com.velromex.heybang.home;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Each view model builds its own BuyerApi as its repository.
 */
public final class HomeSearchViewModel extends RequestViewModel {
    public final BuyerApi repository = new BuyerApi();
}
