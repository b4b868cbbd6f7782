package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Each view model gets its own RestRepository, created with it.
 */
public final class ServerViewModel extends RequestViewModel {
    public final RestRepository serverApi = new RestRepository();

}
