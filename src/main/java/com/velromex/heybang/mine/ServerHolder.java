package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * View model holding only a BuyerApi client, with no local store.
 */
public final class ServerHolder extends RequestViewModel {
    public final BuyerApi server = new BuyerApi();
}
