package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Request view model that holds its own RestRepository, created together with it.
 */
public final class RepositoryViewModel extends RequestViewModel {

    public final RestRepository repository = new RestRepository();

}
