package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Request view model that holds one RestRepository, created along with the presenter.
 */
public final class DistributionServerPresenter extends RequestViewModel {
  public final RestRepository server = new RestRepository();
}
