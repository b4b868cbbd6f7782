package com.velromex.heybang.settled.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Each instance creates its own RestRepository, set once in the constructor.
 */
public final class ServerRepositoryHolder extends RequestViewModel {

    public final RestRepository serverRepository;

    public ServerRepositoryHolder() {
        this.serverRepository = new RestRepository();
    }

}
