/*
 * Request view model holding a RestRepository in a final field that is set once in the no-argument
 * constructor.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Each instance creates its own RestRepository.
 */
public final class RepositoryViewModel extends RequestViewModel {
    public final RestRepository server;

    public RepositoryViewModel() {
        this.server = new RestRepository();
    }
}
