package com.velromex.heybang.home;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

public final class HomeHelpViewModel extends RequestViewModel {
    /**
     * Each view model builds its own RestRepository as its repository.
     */
    public final RestRepository repository = new RestRepository();
}
