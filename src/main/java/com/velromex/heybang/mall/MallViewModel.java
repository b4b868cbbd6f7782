package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Request view model for the mall list; each instance creates its own BuyerApi.
 */
public final class MallViewModel extends RequestViewModel {
    public final BuyerApi api = new BuyerApi();
}
