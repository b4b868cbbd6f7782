package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Adds only a RestRepository repository to the base request view model.
 */
public class ServerViewModel3 extends RequestViewModel {
    public final RestRepository repository = new RestRepository();
}
