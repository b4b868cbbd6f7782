package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Request view model that holds one BuyerApi, created along with the presenter.
 */
public final class DistributionServerPresenter extends RequestViewModel {
  public final BuyerApi server = new BuyerApi();
}
