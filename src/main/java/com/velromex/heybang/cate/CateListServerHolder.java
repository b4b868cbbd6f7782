package com.velromex.heybang.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Holds one BuyerApi, created together with this view model.
 */
public final class CateListServerHolder extends RequestViewModel {
    public final BuyerApi server = new BuyerApi();
}
