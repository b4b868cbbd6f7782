package com.velromex.heybang.settled.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Each instance creates its own RestRepository when it is built.
 */
public final class CateRefundViewModel extends RequestViewModel {

    public final RestRepository repository;

    {
        this.repository = new RestRepository();
    }
}
