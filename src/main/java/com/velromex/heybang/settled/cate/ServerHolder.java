package com.velromex.heybang.settled.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * ViewModel holding one BuyerApi created together with it.
 */
public final class ServerHolder extends RequestViewModel {
    public final BuyerApi serverClient = new BuyerApi();
}
