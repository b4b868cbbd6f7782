package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Request view model that builds its own RestRepository instance.
 */
public final class ApiViewModel extends RequestViewModel {

    public final RestRepository server;

    public ApiViewModel() {
        this.server = new RestRepository();
    }
}
