package com.velromex.heybang.settled.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

/**
 * Each instance builds its own BuyerApi and LocalRepository, so these are not shared between view
 * models.
 */
public final class CateViewModel extends RequestViewModel {

    public final BuyerApi server = new BuyerApi();
    public final LocalRepository storage = new LocalRepository();
}
