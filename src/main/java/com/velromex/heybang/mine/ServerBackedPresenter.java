package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Request view model with its own BuyerApi instance and nothing else.
 */
public final class ServerBackedPresenter extends RequestViewModel {
  public final BuyerApi server = new BuyerApi();
}
