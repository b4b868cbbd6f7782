package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Request view model for the mall list; each instance creates its own RestRepository.
 */
public final class MallViewModel extends RequestViewModel {
    public final RestRepository api = new RestRepository();
}
