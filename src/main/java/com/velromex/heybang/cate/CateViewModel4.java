package com.velromex.heybang.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Request view model that owns one BuyerApi, created with the instance.
 */
public final class CateViewModel4 extends RequestViewModel {
    public final BuyerApi repository = new BuyerApi();
}
