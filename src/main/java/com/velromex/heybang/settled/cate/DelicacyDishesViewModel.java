package com.velromex.heybang.settled.cate;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/** @noinspection ALL */
public final class DelicacyDishesViewModel extends RequestViewModel {

    /**
     * Holds its own RestRepository instance; no requests are defined here.
     */
    public final RestRepository repository = new RestRepository();
}
