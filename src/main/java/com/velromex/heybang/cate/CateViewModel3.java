package com.velromex.heybang.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Request view model that holds its own BuyerApi instance.
 */
public final class CateViewModel3 extends RequestViewModel {

    public final BuyerApi repository = new BuyerApi();

    public CateViewModel3() {}
}
