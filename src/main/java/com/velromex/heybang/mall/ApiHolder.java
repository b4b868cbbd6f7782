package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * View model that exposes one BuyerApi, created together with the holder.
 */
public final class ApiHolder extends RequestViewModel {
    public final BuyerApi server = new BuyerApi();
}
