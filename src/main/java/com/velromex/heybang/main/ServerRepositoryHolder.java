package com.velromex.heybang.main;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * View model holding one RestRepository, created with each instance.
 */
public final class ServerRepositoryHolder extends RequestViewModel {

    public final RestRepository serverRepository = new RestRepository();
}
