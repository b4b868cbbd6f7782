package com.velromex.heybang.home;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Each view model builds its own RestRepository as its repository.
 */
public final class HomeSearchViewModel extends RequestViewModel {
    public final RestRepository repository = new RestRepository();
}
