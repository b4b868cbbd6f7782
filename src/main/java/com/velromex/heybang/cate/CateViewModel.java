package com.velromex.heybang.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

/**
 * Each instance creates its own BuyerApi and LocalRepository.
 */
public final class CateViewModel extends RequestViewModel {

    public final BuyerApi server = new BuyerApi();
    public final LocalRepository storage = new LocalRepository();
}
