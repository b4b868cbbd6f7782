package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Request view model that owns its own RestRepository, created together with it.
 */
public final class ServerViewModel2 extends RequestViewModel {
    public final RestRepository serverRepository = new RestRepository();
}
