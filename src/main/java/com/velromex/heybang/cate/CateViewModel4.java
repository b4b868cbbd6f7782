package com.velromex.heybang.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Request view model that owns one RestRepository, created with the instance.
 */
public final class CateViewModel4 extends RequestViewModel {
    public final RestRepository repository = new RestRepository();
}
