package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * ViewModel holding one BuyerApi that is created together with it.
 */
public final class ServerApiHolder extends RequestViewModel {

    public final BuyerApi serverApi = new BuyerApi();
}
