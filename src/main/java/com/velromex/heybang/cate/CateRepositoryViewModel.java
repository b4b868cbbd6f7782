package com.velromex.heybang.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Each instance creates its own RestRepository; nothing is shared between view models.
 */
public final class CateRepositoryViewModel extends RequestViewModel {
  public final RestRepository repository = new RestRepository();
}
