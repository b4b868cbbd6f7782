package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * View model that owns one RestRepository, created along with it.
 */
public final class MallRepositoryHolder extends RequestViewModel {

    public final RestRepository api = new RestRepository();

}
