package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * A request view model that holds one RestRepository, created together with it.
 */
public final class MineViewModel2 extends RequestViewModel {

    public final RestRepository repository = new RestRepository();
}
