package com.velromex.heybang.home;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Request view model that creates its own BuyerApi instance along with the view model.
 */
public final class ShareViewModel extends RequestViewModel {
    public final BuyerApi api = new BuyerApi();
}
