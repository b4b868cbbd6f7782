package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

public final class ApiViewModel extends RequestViewModel {

    /**
     * Each view model creates and holds its own RestRepository.
     */
    public final RestRepository api = new RestRepository();

}
