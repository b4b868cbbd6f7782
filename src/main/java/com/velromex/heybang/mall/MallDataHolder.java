package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * View model that owns one BuyerApi, created with the holder.
 */
public final class MallDataHolder extends RequestViewModel {
    public final BuyerApi repository;

    public MallDataHolder() {
        repository = new BuyerApi();
    }
}
