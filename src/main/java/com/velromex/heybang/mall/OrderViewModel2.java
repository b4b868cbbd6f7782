package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * View model that only holds a BuyerApi instance for order requests.
 */
public final class OrderViewModel2 extends RequestViewModel {

    public final BuyerApi repository = new BuyerApi();

}
