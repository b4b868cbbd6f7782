package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * View model that only holds one BuyerApi client, created together with the holder.
 */
public final class MallServiceHolder extends RequestViewModel {
    public final BuyerApi apiClient = new BuyerApi();
}
