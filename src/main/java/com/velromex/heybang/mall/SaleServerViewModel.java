package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Request view model holding its own BuyerApi, created with each instance.
 */
public final class SaleServerViewModel extends RequestViewModel {
    public final BuyerApi server = new BuyerApi();
}
