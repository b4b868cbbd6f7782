package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * desc   : 我的
 */
public final class MineViewModel extends RequestViewModel {

    /**
     * Each MineViewModel creates and holds its own RestRepository.
     */
    public final RestRepository repository = new RestRepository();

}
