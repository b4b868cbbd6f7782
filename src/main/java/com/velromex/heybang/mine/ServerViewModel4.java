package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Request view model that builds its own RestRepository instance.
 */
public final class ServerViewModel4 extends RequestViewModel {

    public final RestRepository server;

    public ServerViewModel4() {
        this.server = new RestRepository();
    }
}
