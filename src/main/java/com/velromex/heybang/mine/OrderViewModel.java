package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

public final class OrderViewModel extends RequestViewModel {

    /**
     * Each instance builds its own RestRepository; nothing here shares it with other view models.
     */
    public final RestRepository apiClient = new RestRepository();

}
