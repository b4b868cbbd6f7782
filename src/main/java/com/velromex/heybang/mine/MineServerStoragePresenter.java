package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

/**
 * Request view model holding its own RestRepository and LocalRepository, both created along with the
 * presenter.
 */
public final class MineServerStoragePresenter extends RequestViewModel {
  public final RestRepository server = new RestRepository();

  public final LocalRepository storage = new LocalRepository();
}
