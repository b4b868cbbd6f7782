package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Request view model that adds only its own BuyerApi instance.
 */
public final class MallViewModel3 extends RequestViewModel {
    public final BuyerApi api = new BuyerApi();
}
