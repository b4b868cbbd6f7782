package com.velromex.heybang.main;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * View model holding one BuyerApi, created with each instance.
 */
public final class ServerRepositoryHolder extends RequestViewModel {

    public final BuyerApi serverRepository = new BuyerApi();
}
