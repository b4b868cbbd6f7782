package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * View model that owns one RestRepository, created with the holder.
 */
public final class MallDataHolder extends RequestViewModel {
    public final RestRepository repository;

    public MallDataHolder() {
        repository = new RestRepository();
    }
}
