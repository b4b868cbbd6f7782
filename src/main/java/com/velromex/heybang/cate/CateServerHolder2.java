package com.velromex.heybang.cate;

import com.velromex.heybang.framework.core.RequestViewModel;

/**
 * Holds one BuyerApi, created together with this view model.
 */
public final class CateServerHolder2 extends RequestViewModel {
    public final com.velromex.heybang.framework.repository.server.BuyerApi server = new com.velromex.heybang.framework.repository.server.BuyerApi();
}
