package com.velromex.heybang.mall;

import com.velromex.heybang.framework.core.RequestViewModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

/**
 * Request view model holding its own RestRepository, created with each instance.
 */
public final class SaleServerViewModel extends RequestViewModel {
    public final RestRepository server = new RestRepository();
}
