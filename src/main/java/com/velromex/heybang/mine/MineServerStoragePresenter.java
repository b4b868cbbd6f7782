package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

/**
 * Request view model holding its own BuyerApi and LocalRepository, both created along with the
 * presenter.
 */
public final class MineServerStoragePresenter extends RequestViewModel {
  public final BuyerApi server = new BuyerApi();

  public final LocalRepository storage = new LocalRepository();
}
