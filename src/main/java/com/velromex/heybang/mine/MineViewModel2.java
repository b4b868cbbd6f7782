package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * A request view model that holds one BuyerApi, created together with it.
 */
public final class MineViewModel2 extends RequestViewModel {

    public final BuyerApi repository = new BuyerApi();
}
