package com.velromex.heybang.settled.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Request view model that owns its own BuyerApi and has no local storage.
 */
public final class DelicacyServerViewModel extends RequestViewModel {
    public final BuyerApi server = new BuyerApi();
}
