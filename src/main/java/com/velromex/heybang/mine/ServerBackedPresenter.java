package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Request view model with its own RestRepository instance and nothing else.
 */
public final class ServerBackedPresenter extends RequestViewModel {
  public final RestRepository server = new RestRepository();
}
