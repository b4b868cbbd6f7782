package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Request view model that only carries its own BuyerApi instance.
 */
public final class MineViewModel5 extends RequestViewModel {

    public final BuyerApi repository = new BuyerApi();
}
