package com.velromex.heybang.settled.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Each instance creates its own BuyerApi when it is built.
 */
public final class CateRefundViewModel extends RequestViewModel {

    public final BuyerApi repository;

    {
        this.repository = new BuyerApi();
    }
}
