package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * View model that exposes one RestRepository, created together with the holder.
 */
public final class ApiHolder extends RequestViewModel {
    public final RestRepository server = new RestRepository();
}
