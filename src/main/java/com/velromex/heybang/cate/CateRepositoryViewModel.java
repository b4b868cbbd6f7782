package com.velromex.heybang.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;

/**
 * Each instance creates its own BuyerApi; nothing is shared between view models.
 */
public final class CateRepositoryViewModel extends RequestViewModel {
  public final BuyerApi repository = new BuyerApi();
}
