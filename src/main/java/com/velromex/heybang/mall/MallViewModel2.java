package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Its requests go through its own RestRepository instance.
 */
public final class MallViewModel2 extends RequestViewModel {

    public final RestRepository repository = new RestRepository();
}
