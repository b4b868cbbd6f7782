package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Request view model that adds only its own RestRepository instance.
 */
public final class MallViewModel3 extends RequestViewModel {
    public final RestRepository api = new RestRepository();
}
