package com.velromex.heybang.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * A view model that holds its own RestRepository instance for requests.
 */
public final class CateServerHolder3 extends RequestViewModel {
    public final RestRepository server;

    public CateServerHolder3() {
        this.server = new RestRepository();
    }
}
