package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Adds only a BuyerApi repository to the base request view model.
 */
public class ServerViewModel3 extends RequestViewModel {
    public final BuyerApi repository = new BuyerApi();
}
