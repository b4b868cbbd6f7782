package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

public final class OrderViewModel extends RequestViewModel {

    /**
     * Each instance builds its own BuyerApi; nothing here shares it with other view models.
     */
    public final BuyerApi apiClient = new BuyerApi();

}
