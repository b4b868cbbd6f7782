package com.velromex.heybang.settled.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

/**
 * Request view model that owns its own BuyerApi and LocalRepository, created once per view model.
 */
public final class DelicacyViewModel extends RequestViewModel {
    public final BuyerApi server = new BuyerApi();
    public final LocalRepository storage = new LocalRepository();
}
