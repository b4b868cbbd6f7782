package com.velromex.heybang.main;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.BuyerApi;
import com.velromex.heybang.framework.repository.storage.LocalRepository;

/**
 * Each view model creates and owns its own BuyerApi and LocalRepository.
 */
public final class MainViewModel extends RequestViewModel {

    public final BuyerApi server = new BuyerApi();
    public final LocalRepository storage = new LocalRepository();

}
