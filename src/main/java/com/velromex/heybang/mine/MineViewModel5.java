package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Request view model that only carries its own RestRepository instance.
 */
public final class MineViewModel5 extends RequestViewModel {

    public final RestRepository repository = new RestRepository();
}
