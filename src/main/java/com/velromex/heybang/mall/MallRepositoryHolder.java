package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * View model that owns one BuyerApi, created along with it.
 */
public final class MallRepositoryHolder extends RequestViewModel {

    public final BuyerApi api = new BuyerApi();

}
