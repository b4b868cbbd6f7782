package com.velromex.heybang.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Request view model that owns its own BuyerApi instance, created along with it.
 */
public final class CateViewModel2 extends RequestViewModel {
    public final BuyerApi repository = new BuyerApi();
}
