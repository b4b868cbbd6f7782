package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Its requests go through its own BuyerApi instance.
 */
public final class MallViewModel2 extends RequestViewModel {

    public final BuyerApi repository = new BuyerApi();
}
