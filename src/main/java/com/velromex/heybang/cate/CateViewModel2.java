package com.velromex.heybang.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Request view model that owns its own RestRepository instance, created along with it.
 */
public final class CateViewModel2 extends RequestViewModel {
    public final RestRepository repository = new RestRepository();
}
